// Stand-in for Minecraft 1.20.1's BlockTags; no block of the stand-in is a fire block.
package net.minecraft;

public class class_3481 {
  public static final class_6862<class_2248> field_21952 = new class_6862<>();
}
