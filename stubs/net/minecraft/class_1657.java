// Stand-in for Minecraft 1.20.1's PlayerEntity: a player; only a server player keeps stats.
package net.minecraft;

public abstract class class_1657 extends class_1309 {
  protected class_1657(class_1937 world) {
    super(class_1299.field_6097, world);
  }

  public void method_7281(class_2960 stat) { method_7259(class_3468.field_15419.method_14956(stat)); }
  public void method_7259(class_3445<?> stat) { method_7342(stat, 1); }
  public void method_7342(class_3445<?> stat, int amount) {}
}
