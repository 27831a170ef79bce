/*
 * Creates the Undying effect once and registers it under lostidols:undying when register() runs.
 * The Undying particle type uses the same path, but in a different registry.
 */
package elrevel.lostidols.init;

import elrevel.lostidols.LostIdols;
import elrevel.lostidols.effects.UndyingEffect;

import net.minecraft.class_1291;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * The mod's status effects.
 */
public class StatusEffects {
  public static final class_1291 UNDYING = new UndyingEffect();

  /**
   * Registers the status effects.
   */
  public static void register() {
    class_2378.method_10230(class_7923.field_41174, new class_2960(LostIdols.MOD_ID, "undying"), UNDYING);
  }
}
