// Stand-in for Minecraft 1.20.1's DustParticleEffect: coloured dust.
package net.minecraft;

import org.joml.Vector3f;

public class class_2390 implements class_2394 {
  public static final Vector3f field_28272 = new Vector3f(1.0F, 0.0F, 0.0F);

  /**
   * Colour and scale are dropped here; Minecraft's effect keeps them.
   */
  public class_2390(Vector3f color, float scale) {
  }
}
