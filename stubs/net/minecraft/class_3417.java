// Stand-in for Minecraft 1.20.1's SoundEvents: the game's sounds the mod plays.
package net.minecraft;

public class class_3417 {
  public static final class_3414 field_14574 = of("block.stone.place");
  public static final class_3414 field_29542 = of("item.axe.wax_off");
  public static final class_3414 field_15152 = of("entity.generic.explode");
  public static final class_3414 field_14706 = of("player_attack");
  public static final class_3414 field_15026 = of("block");

  private static class_3414 of(String path) { return class_3414.method_47908(new class_2960("minecraft", path)); }
}
