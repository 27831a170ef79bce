package elrevel.lostidols;

import elrevel.lostidols.init.Blocks;
import elrevel.lostidols.init.Particles;
import elrevel.lostidols.init.Sounds;
import elrevel.lostidols.init.Statistics;
import elrevel.lostidols.init.StatusEffects;

import net.fabricmc.api.ModInitializer;

/**
 * The mod's main entrypoint.
 */
public class LostIdols implements ModInitializer {
  /**
   * Namespace for every id the mod registers; Host and the tests look entries up under it, so
   * changing it renames every entry.
   */
  public static final String MOD_ID = "lostidols";

  /**
   * Registers the idols, the sounds, the particle types, the statistics and the Undying effect.
   */
  @Override
  public void onInitialize() {
    Blocks.register();
    Sounds.register();
    Particles.register();
    Statistics.register();
    StatusEffects.register();
  }
}
