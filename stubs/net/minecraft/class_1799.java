// Stand-in for Minecraft 1.20.1's ItemStack: an item with a count and damage.
package net.minecraft;

import java.util.function.Consumer;

public final class class_1799 {
  public static final class_1799 field_8037 = new class_1799(null, 0);
  private final class_1792 item;
  private int count;
  private int damage;

  public class_1799(class_1935 item) {
    this(item, 1);
  }

  public class_1799(class_1935 item, int count) {
    this.item = item == null ? null : item.method_8389();
    this.count = count;
  }

  public class_1792 method_7909() { return count <= 0 ? class_1802.field_8162 : item; }
  public boolean method_31574(class_1792 item) { return count > 0 && this.item == item; }
  public int method_7947() { return count; }
  public int method_7919() { return damage; }
  public void method_7974(int damage) { this.damage = damage; }
  public void method_7934(int amount) { count -= amount; }

  /** Wears a damageable item; once worn out it breaks, calling the callback and using up one. */
  public <T extends class_1309> void method_7956(int amount, T entity, Consumer<T> breakCallback) {
    if (item.maxDamage <= 0) {
      return;
    }
    // There is no Unbreaking roll or creative-mode exemption here, unlike Minecraft.
    damage += amount;
    if (damage >= item.maxDamage) {
      breakCallback.accept(entity);
      method_7934(1);
      damage = 0;
    }
  }
}
