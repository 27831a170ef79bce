// Stand-in for Minecraft 1.20.1's EntityType: a kind of entity.
package net.minecraft;

public class class_1299<T extends class_1297> {
  public static final class_1299<class_1593> field_6078 = new class_1299<>();
  public static final class_1299<class_1542> field_6052 = new class_1299<>();
  public static final class_1299<class_1540> field_6089 = new class_1299<>();
  public static final class_1299<class_1657> field_6097 = new class_1299<>();
}
