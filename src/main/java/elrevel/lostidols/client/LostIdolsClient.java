package elrevel.lostidols.client;

import elrevel.lostidols.client.particle.FireflyParticle;
import elrevel.lostidols.init.Particles;

import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.minecraft.class_2400;

/**
 * The mod's client entrypoint.
 */
@Environment(EnvType.CLIENT)
public class LostIdolsClient implements ClientModInitializer {
  /**
   * Registers the firefly particle factory for each of the mod's particle types.
   */
  @Override
  public void onInitializeClient() {
    // All four types share the firefly factory. A type left off this list gets no factory, and the
    // client test checks each one.
    for (class_2400 type : List.of(Particles.UNDYING, Particles.FIREFLY, Particles.PHANTOM_RAY, Particles.STREAM)) {
      ParticleFactoryRegistry.getInstance().register(type, FireflyParticle.Factory::new);
    }
  }
}
