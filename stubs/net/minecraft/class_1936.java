// Stand-in for Minecraft 1.20.1's WorldAccess.
package net.minecraft;

/**
 * Holds just two of WorldAccess's many methods.
 */
public interface class_1936 extends class_1922 {
  void method_39279(class_2338 pos, class_2248 block, int delay);

  void method_45447(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category);
}
