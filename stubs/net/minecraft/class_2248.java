// Stand-in for Minecraft 1.20.1's Block.
package net.minecraft;

/**
 * Breaking a block does nothing here, while Minecraft's Block shows break particles and emits a
 * game event.
 */
public class class_2248 extends class_4970 {
  public static final int field_31028 = 2;
  private class_2680 defaultState;

  public class_2248(class_4970.class_2251 settings) {
    super(settings);
    class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>(this);
    method_9515(builder);
    method_9590(new class_2689<>(builder, class_2680::new).method_11664());
  }

  public static class_265 method_9541(double x1, double y1, double z1, double x2, double y2, double z2) {
    return class_259.method_1081(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16);
  }

  protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {}

  public final class_2680 method_9564() { return defaultState; }

  protected final void method_9590(class_2680 state) { defaultState = state; }

  public class_2680 method_9605(class_1750 ctx) { return method_9564(); }

  public boolean method_9542(class_2680 state) { return false; }

  public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {}

  public void method_9576(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) {}
}
