// Stand-in for Minecraft 1.20.1's MobEntity: a living entity with a navigation.
package net.minecraft;

public abstract class class_1308 extends class_1309 {
  private final class_1408 navigation = new class_1408() {};

  protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
    super(type, world);
  }

  public class_1408 method_5942() { return navigation; }
}
