// Stand-in for Minecraft 1.20.1's LivingEntity: health (20), status effects by type and two hands; lethal damage asks tryUseTotem before death.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public abstract class class_1309 extends class_1297 implements class_8149 {
  private float health = 20.0F;
  private final Map<class_1291, class_1293> effects = new HashMap<>();
  private final class_1799[] hands = {class_1799.field_8037, class_1799.field_8037};

  protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
    super(type, world);
  }

  public float method_6032() { return health; }
  public void method_6033(float health) { this.health = class_3532.method_15363(health, 0.0F, 20.0F); }

  /** Lowers health; at 0 the entity dies unless tryUseTotem saves it. */
  @Override
  public boolean method_5643(class_1282 source, float amount) {
    if (health <= 0.0F) {
      return false;
    }
    field_6008 = 20;
    method_6033(health - amount);
    if (health <= 0.0F) {
      method_6095(source);
    }
    return true;
  }

  /** Uses up a Totem of Undying held in a hand, unless the source bypasses invulnerability. */
  private boolean method_6095(class_1282 source) {
    if (source.method_48789(class_8103.field_42242)) {
      return false;
    }
    for (class_1268 hand : class_1268.values()) {
      if (method_5998(hand).method_31574(class_1802.field_8288)) {
        method_5998(hand).method_7934(1);
        // Unlike Minecraft, the totem here only restores 1 health; it clears no effects and gives
        // none.
        method_6033(1.0F);
        return true;
      }
    }
    return false;
  }

  public class_1799 method_5998(class_1268 hand) { return hands[hand.ordinal()]; }
  public void method_6122(class_1268 hand, class_1799 stack) { hands[hand.ordinal()] = stack; }
  /** The break animation is the client's. */
  public void method_20236(class_1268 hand) {}
  public boolean method_6092(class_1293 effect) { return method_37222(effect, null); }

  public boolean method_37222(class_1293 effect, class_1297 source) {
    effects.put(effect.method_5579(), effect);
    return true;
  }

  public class_1293 method_6112(class_1291 effect) { return effects.get(effect); }

  public boolean method_6012() {
    boolean any = !effects.isEmpty();
    effects.clear();
    return any;
  }
}
