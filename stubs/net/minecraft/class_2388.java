// Stand-in for Minecraft 1.20.1's BlockStateParticleEffect: a particle showing a block.
package net.minecraft;

public class class_2388 implements class_2394 {
  /**
   * Both arguments are dropped here; Minecraft's effect keeps them.
   */
  public class_2388(class_2396<class_2388> type, class_2680 blockState) {
  }
}
