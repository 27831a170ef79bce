// Stand-in for Minecraft 1.20.1's StatFormatter: how a stat is shown; the stand-in shows none.
package net.minecraft;

public interface class_3446 {
  class_3446 field_16975 = new class_3446() {};
}
