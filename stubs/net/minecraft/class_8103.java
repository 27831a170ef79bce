// Stand-in for Minecraft 1.20.1's DamageTypeTags.
package net.minecraft;

public interface class_8103 {
  class_6862<class_8110> field_42242 = new class_6862<>(class_8109.OUT_OF_WORLD);
}
