// Stand-in for Minecraft 1.20.1's VoxelShapes: makes and joins shapes.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_259 {
  /**
   * Reversed bounds are swapped here; Minecraft throws IllegalArgumentException.
   */
  public static class_265 method_1081(double x1, double y1, double z1, double x2, double y2, double z2) {
    return new class_265(List.of(new class_238(x1, y1, z1, x2, y2, z2)));
  }

  /** Joins two shapes; the stand-in knows only the union (OR), the one function the mod uses. */
  public static class_265 method_1072(class_265 first, class_265 second, class_247 function) {
    if (function != class_247.field_1366) {
      throw new UnsupportedOperationException("only OR is supported");
    }
    List<class_238> boxes = new ArrayList<>(first.method_1090());
    boxes.addAll(second.method_1090());
    return new class_265(boxes);
  }
}
