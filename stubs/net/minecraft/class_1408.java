// Stand-in for Minecraft 1.20.1's EntityNavigation: records where a mob was sent.
package net.minecraft;

public abstract class class_1408 {
  private class_2338 target;

  /**
   * Always true here; Minecraft gives false when no path is found.
   */
  public boolean method_6337(double x, double y, double z, double speed) {
    target = class_2338.method_49637(x, y, z);
    return true;
  }

  public class_2338 method_6355() { return target; }
}
