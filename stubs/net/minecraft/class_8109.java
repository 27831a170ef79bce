// Stand-in for Minecraft 1.20.1's DamageSources: makes the world's damage sources.
package net.minecraft;

public class class_8109 {
  static final class_8110 OUT_OF_WORLD = new class_8110();
  static final class_8110 INDIRECT_MAGIC = new class_8110();

  public class_1282 method_48829() { return new class_1282(OUT_OF_WORLD); }

  /**
   * Both entities are dropped here; Minecraft's source keeps them.
   */
  public class_1282 method_48815(class_1297 source, class_1297 attacker) { return new class_1282(INDIRECT_MAGIC); }
}
