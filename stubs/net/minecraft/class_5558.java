// Stand-in for Minecraft 1.20.1's BlockEntityTicker: what the game runs each tick for a block entity.
package net.minecraft;

@FunctionalInterface
public interface class_5558<T extends class_2586> {
  void method_31663(class_1937 world, class_2338 pos, class_2680 state, T blockEntity);
}
