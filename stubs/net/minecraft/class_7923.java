// Stand-in for Minecraft 1.20.1's Registries: the game's registries the mod adds to.
package net.minecraft;

public class class_7923 {
  /**
   * Unknown ids give null here; Minecraft's defaulted block and item registries give air.
   */
  public static final class_7922<class_2248> field_41175 = new class_2370<>();
  public static final class_7922<class_1792> field_41178 = new class_2370<>();
  public static final class_2378<class_2591<?>> field_41181 = new class_2370<>();
  public static final class_2378<class_3414> field_41172 = new class_2370<>();
  public static final class_2378<class_2396<?>> field_41180 = new class_2370<>();
  public static final class_2378<class_1291> field_41174 = new class_2370<>();
  public static final class_2378<class_2960> field_41183 = new class_2370<>();
}
