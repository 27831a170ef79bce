// Stand-in for Minecraft 1.20.1's DamageSource: a kind of damage.
package net.minecraft;

public class class_1282 {
  private final class_8110 type;

  class_1282(class_8110 type) {
    this.type = type;
  }

  public boolean method_48789(class_6862<class_8110> tag) { return tag.members.contains(type); }
}
