// Stand-in for Minecraft 1.20.1's Blocks: the game's blocks the mod and its tests use.
package net.minecraft;

public class class_2246 {
  public static final class_2248 field_10124 = new class_2248(class_4970.class_2251.method_9637().method_26250());
  public static final class_2248 field_10340 = new class_2248(class_4970.class_2251.method_9637());
  public static final class_2248 field_10205 = new class_2248(class_4970.class_2251.method_9637());
  public static final class_2248 field_10002 = new class_2248(class_4970.class_2251.method_9637());
}
