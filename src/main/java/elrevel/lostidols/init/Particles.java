/*
 * Creates four simple particle types as the class initialises, keeping each under its name, and
 * registers them under the mod id when register() runs. The client entrypoint then gives each of
 * them the firefly factory.
 */
package elrevel.lostidols.init;

import elrevel.lostidols.LostIdols;

import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.minecraft.class_2378;
import net.minecraft.class_2400;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * The mod's particle types.
 */
public class Particles {
  /**
   * Insertion-ordered; each key becomes the registry path, so "stream" becomes lostidols:stream.
   */
  private static final Map<String, class_2400> TYPES = new LinkedHashMap<>();

  public static final class_2400 UNDYING = add("undying");
  public static final class_2400 FIREFLY = add("firefly");
  public static final class_2400 PHANTOM_RAY = add("phantom_ray");
  public static final class_2400 STREAM = add("stream");

  /**
   * Registers the particle types.
   */
  public static void register() {
    TYPES.forEach((name, type) -> class_2378.method_10230(class_7923.field_41180, new class_2960(LostIdols.MOD_ID, name), type));
  }

  private static class_2400 add(String name) {
    // One simple type per name; no type is shared between entries.
    class_2400 type = FabricParticleTypes.simple();
    TYPES.put(name, type);
    return type;
  }
}
