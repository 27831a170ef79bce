// Stand-in for Minecraft 1.20.1's Items: the game's items the mod and its tests use.
package net.minecraft;

/**
 * Bare items keep only max damage, with no stack size or rarity as in Minecraft.
 */
public class class_1802 {
  public static final class_1792 field_8162 = new class_1792(new class_1792.class_1793());
  public static final class_1792 field_8884 = new class_1792(new class_1792.class_1793().method_7895(64));
  public static final class_1792 field_8614 = new class_1792(new class_1792.class_1793());
  public static final class_1792 field_8494 = new class_1792(new class_1792.class_1793());
  public static final class_1792 field_8687 = new class_1792(new class_1792.class_1793());
  public static final class_1792 field_8803 = new class_1792(new class_1792.class_1793());
  public static final class_1792 field_8288 = new class_1792(new class_1792.class_1793());
}
