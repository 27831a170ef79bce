// Stand-in for Minecraft 1.20.1's BlockEntity: the data of a block at a position.
package net.minecraft;

public abstract class class_2586 {
  /**
   * All three arguments are dropped here; Minecraft's block entity keeps them.
   */
  public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
  }
}
