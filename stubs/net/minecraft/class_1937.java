// Stand-in for Minecraft 1.20.1's World: block states by position (air elsewhere), a list of entities, and the sounds and scheduled ticks recorded for tests to read.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds blocks in a map and entities in a list, with build limits fixed at -64 to 320 in every
 * dimension, unlike Minecraft's per-dimension heights.
 */
public abstract class class_1937 implements class_1936 {
  public final boolean field_9236;
  public final class_5819 field_9229 = class_5819.method_43047();
  /** Sounds played, in order. */
  public final List<class_3414> sounds = new ArrayList<>();
  /** Positions whose block tick was scheduled, in order. */
  public final List<class_2338> scheduledTicks = new ArrayList<>();
  final List<class_1297> entities = new ArrayList<>();
  private final Map<class_2338, class_2680> blocks = new HashMap<>();
  private final class_8109 damageSources = new class_8109();

  protected class_1937(boolean isClient) {
    field_9236 = isClient;
  }

  public boolean method_8608() { return field_9236; }
  public int method_31607() { return -64; }
  public boolean method_31606(class_2338 pos) { return pos.method_10264() < -64 || pos.method_10264() >= 320; }
  public class_8109 method_48963() { return damageSources; }

  public class_2680 method_8320(class_2338 pos) {
    return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
  }

  public boolean method_8501(class_2338 pos, class_2680 state) { return method_8652(pos, state, 3); }

  /**
   * The flags are ignored, so no neighbour or listener updates happen, unlike Minecraft.
   */
  public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
    if (method_31606(pos)) {
      return false;
    }
    blocks.put(pos, state);
    return true;
  }

  /** True when a redstone block stands on a neighbouring position. */
  public boolean method_49803(class_2338 pos) {
    for (class_2350 direction : class_2350.values()) {
      if (method_8320(pos.method_10093(direction)).method_26204() == class_2246.field_10002) {
        return true;
      }
    }
    return false;
  }

  public boolean method_8649(class_1297 entity) { return entities.add(entity); }

  public List<class_1297> method_8335(class_1297 except, class_238 box) {
    return entities.stream().filter(e -> e != except && box.method_1006(e.method_19538())).toList();
  }

  public class_1657 method_18459(double x, double y, double z, double maxDistance, boolean ignoreCreative) {
    class_243 from = new class_243(x, y, z);
    class_1657 closest = null;
    for (class_1297 entity : entities) {
      double distance = entity.method_19538().method_1022(from);
      if (entity instanceof class_1657 player && (maxDistance < 0 || distance < maxDistance)
          && (closest == null || distance < closest.method_19538().method_1022(from))) {
        closest = player;
      }
    }
    return closest;
  }

  public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
    sounds.add(sound);
  }

  public void method_45447(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category) {
    class_243 center = pos.method_46558();
    method_43128(except, center.field_1352, center.field_1351, center.field_1350, sound, category, 1, 1);
  }

  /**
   * Only records the position, so the delay is ignored and no tick ever runs.
   */
  public void method_39279(class_2338 pos, class_2248 block, int delay) { scheduledTicks.add(pos); }
}
