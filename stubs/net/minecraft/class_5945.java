// Stand-in for Minecraft 1.20.1's ParticleUtil: client-side particles, which the stand-in does not render.
package net.minecraft;

public class class_5945 {
  public static void method_49099(class_1937 world, class_2338 pos, class_5819 random, class_2394 effect) {}
}
