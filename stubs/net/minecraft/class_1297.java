// Stand-in for Minecraft 1.20.1's Entity: type, world, position, velocity and yaw.
package net.minecraft;

/**
 * Position, velocity and yaw are plain fields, and setting the position here updates no bounding
 * box, unlike Minecraft.
 */
public abstract class class_1297 {
  public boolean field_6037;
  public int field_6008;
  private final class_1299<?> type;
  private final class_1937 world;
  private class_243 pos = new class_243(0, 0, 0);
  private class_243 velocity = new class_243(0, 0, 0);
  private float yaw;

  public class_1297(class_1299<?> type, class_1937 world) {
    this.type = type;
    this.world = world;
  }

  public class_1299<?> method_5864() { return type; }
  public class_1937 method_37908() { return world; }
  public class_243 method_19538() { return pos; }
  public double method_23317() { return pos.field_1352; }
  public double method_23318() { return pos.field_1351; }
  public double method_23321() { return pos.field_1350; }
  public class_2338 method_24515() { return class_2338.method_49637(pos.field_1352, pos.field_1351, pos.field_1350); }
  public void method_5814(double x, double y, double z) { pos = new class_243(x, y, z); }
  public class_243 method_18798() { return velocity; }
  public void method_18799(class_243 velocity) { this.velocity = velocity; }
  public void method_18800(double x, double y, double z) { method_18799(new class_243(x, y, z)); }
  public void method_36456(float yaw) { this.yaw = yaw; }
  public class_2350 method_5735() { return class_2350.method_10150(yaw); }
  /** Nothing in the stand-in silences an entity. */
  public boolean method_5701() { return false; }
  /** A plain entity takes no damage. */
  public boolean method_5643(class_1282 source, float amount) { return false; }
}
