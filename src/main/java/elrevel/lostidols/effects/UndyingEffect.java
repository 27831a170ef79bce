/*
 * Defines a status effect with a fixed colour whose per-tick check always answers true, while its
 * applied action does nothing.
 */
package elrevel.lostidols.effects;

import net.minecraft.class_1291;
import net.minecraft.class_1309;
import net.minecraft.class_4081;

public class UndyingEffect extends class_1291 {
  public UndyingEffect() {
    // Set the status effect color here
    super(class_4081.field_18271, 0x98D982);
  }

  @Override
  public boolean method_5552(int duration, int amplifier) {
    return true;
  }

  @Override
  public void method_5572(class_1309 entity, int amplifier) {
  }
}
