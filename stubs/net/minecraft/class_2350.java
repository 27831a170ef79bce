// Stand-in for Minecraft 1.20.1's Direction: the six directions.
package net.minecraft;

public enum class_2350 {
  field_11033(0, -1, 0),
  field_11036(0, 1, 0),
  field_11043(0, 0, -1),
  field_11035(0, 0, 1),
  field_11039(-1, 0, 0),
  field_11034(1, 0, 0);

  private final class_2382 vector;

  class_2350(int x, int y, int z) {
    vector = new class_2382(x, y, z);
  }

  public class_2382 method_10163() { return vector; }

  public class_2350 method_10153() { return values()[ordinal() ^ 1]; }

  /** The horizontal direction of a yaw: south at 0, then west, north and east. */
  public static class_2350 method_10150(double rotation) {
    class_2350[] horizontal = {field_11035, field_11039, field_11043, field_11034};
    return horizontal[(int) Math.floor(rotation / 90.0 + 0.5) & 3];
  }
}
