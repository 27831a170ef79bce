// Stand-in for Minecraft 1.20.1's BlockPos: a block's position.
package net.minecraft;

public class class_2338 extends class_2382 {
  public class_2338(int x, int y, int z) {
    super(x, y, z);
  }

  public static class_2338 method_49637(double x, double y, double z) {
    return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
  }

  public class_2338 method_10069(int x, int y, int z) {
    return new class_2338(method_10263() + x, method_10264() + y, method_10260() + z);
  }

  public class_2338 method_10074() { return method_10069(0, -1, 0); }

  public class_2338 method_10093(class_2350 direction) {
    class_2382 v = direction.method_10163();
    return method_10069(v.method_10263(), v.method_10264(), v.method_10260());
  }

  public class_243 method_46558() { return class_243.method_24953(this); }
}
