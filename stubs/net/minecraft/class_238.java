// Stand-in for Minecraft 1.20.1's Box: an axis-aligned box.
package net.minecraft;

public class class_238 {
  public final double field_1323;
  public final double field_1322;
  public final double field_1321;
  public final double field_1320;
  public final double field_1325;
  public final double field_1324;

  public class_238(double x1, double y1, double z1, double x2, double y2, double z2) {
    field_1323 = Math.min(x1, x2);
    field_1322 = Math.min(y1, y2);
    field_1321 = Math.min(z1, z2);
    field_1320 = Math.max(x1, x2);
    field_1325 = Math.max(y1, y2);
    field_1324 = Math.max(z1, z2);
  }

  public class_238(class_243 a, class_243 b) {
    this(a.field_1352, a.field_1351, a.field_1350, b.field_1352, b.field_1351, b.field_1350);
  }

  public boolean method_1006(class_243 p) {
    return p.field_1352 >= field_1323 && p.field_1352 < field_1320 && p.field_1351 >= field_1322 && p.field_1351 < field_1325
        && p.field_1350 >= field_1321 && p.field_1350 < field_1324;
  }

  @Override
  public boolean equals(Object o) {
    // Compares with ==, so 0.0 and -0.0 match here, unlike Minecraft's Box, which uses
    // Double.compare and tells them apart.
    return o instanceof class_238 b && b.field_1323 == field_1323 && b.field_1322 == field_1322 && b.field_1321 == field_1321
        && b.field_1320 == field_1320 && b.field_1325 == field_1325 && b.field_1324 == field_1324;
  }

  @Override
  public int hashCode() {
    return Double.hashCode(field_1323 + field_1322 * 3 + field_1321 * 7 + field_1320 * 11 + field_1325 * 13 + field_1324 * 17);
  }
}
