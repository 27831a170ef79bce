// Stand-in for Minecraft 1.20.1's FallingBlockEntity: a block that falls; the host's ticks and landing are the caller's part.
package net.minecraft;

public class class_1540 extends class_1297 {
  public int field_7192;
  private final class_2680 block;

  private class_1540(class_1937 world, double x, double y, double z, class_2680 block) {
    super(class_1299.field_6089, world);
    method_5814(x, y, z);
    this.block = block;
  }

  /** Replaces the block by air and spawns it as a falling block. */
  public static class_1540 method_40005(class_1937 world, class_2338 pos, class_2680 state) {
    class_1540 entity = new class_1540(world, pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5, state);
    // Always air here; Minecraft leaves a waterlogged block's water.
    world.method_8652(pos, class_2246.field_10124.method_9564(), 3);
    world.method_8649(entity);
    return entity;
  }

  /** Hurting what it lands on is the host's part. */
  public void method_6965(float amount, int max) {}

  public class_2680 method_6962() { return block; }
}
