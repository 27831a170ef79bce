// Stand-in for Minecraft 1.20.1's SpriteBillboardParticle (with BillboardParticle's size): sprites are the renderer's.
package net.minecraft;

public abstract class class_4003 extends class_703 {
  protected float field_17867 = 0.1F * ((float) Math.random() * 0.5F + 0.5F) * 2.0F;

  protected class_4003(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
    super(world, x, y, z, velocityX, velocityY, velocityZ);
  }

  public float method_18132(float tickDelta) { return field_17867; }

  /**
   * Picks no sprite; Minecraft's sets one from the provider.
   */
  public void method_18142(class_4002 spriteProvider) {}
}
