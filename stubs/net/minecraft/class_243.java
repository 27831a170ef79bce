// Stand-in for Minecraft 1.20.1's Vec3d: a vector of doubles.
package net.minecraft;

public class class_243 {
  public final double field_1352;
  public final double field_1351;
  public final double field_1350;

  public class_243(double x, double y, double z) {
    field_1352 = x;
    field_1351 = y;
    field_1350 = z;
  }

  public static class_243 method_24953(class_2382 v) {
    return new class_243(v.method_10263() + 0.5, v.method_10264() + 0.5, v.method_10260() + 0.5);
  }

  public double method_10216() { return field_1352; }
  public double method_10214() { return field_1351; }
  public double method_10215() { return field_1350; }
  public class_243 method_1031(double x, double y, double z) { return new class_243(field_1352 + x, field_1351 + y, field_1350 + z); }
  public class_243 method_1019(class_243 v) { return method_1031(v.field_1352, v.field_1351, v.field_1350); }
  public class_243 method_1020(class_243 v) { return method_1031(-v.field_1352, -v.field_1351, -v.field_1350); }
  public class_243 method_18805(double x, double y, double z) { return new class_243(field_1352 * x, field_1351 * y, field_1350 * z); }
  public class_243 method_1021(double f) { return method_18805(f, f, f); }
  public double method_1033() { return Math.sqrt(field_1352 * field_1352 + field_1351 * field_1351 + field_1350 * field_1350); }
  public double method_1022(class_243 v) { return method_1020(v).method_1033(); }

  public class_243 method_1029() {
    double length = method_1033();
    return length < 1.0E-4 ? new class_243(0, 0, 0) : method_1021(1 / length);
  }

  /**
   * Uses exact Math.cos and Math.sin, while Minecraft's Vec3d takes float values from MathHelper's
   * lookup table, so results differ slightly.
   */
  public class_243 method_1024(float angle) {
    double cos = Math.cos(angle);
    double sin = Math.sin(angle);
    return new class_243(field_1352 * cos + field_1350 * sin, field_1351, field_1350 * cos - field_1352 * sin);
  }
}
