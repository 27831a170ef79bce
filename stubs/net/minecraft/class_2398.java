// Stand-in for Minecraft 1.20.1's ParticleTypes: the game's particles the mod sends.
package net.minecraft;

public class class_2398 {
  public static final class_2400 field_11201 = new class_2400(false);
  public static final class_2400 field_11207 = new class_2400(false);
  public static final class_2396<class_2388> field_11217 = new class_2396<>(false) {};
  public static final class_2400 field_11228 = new class_2400(false);
  public static final class_2400 field_11236 = new class_2400(true);
  public static final class_2400 field_11227 = new class_2400(false);
}
