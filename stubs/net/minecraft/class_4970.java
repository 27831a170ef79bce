// Stand-in for Minecraft 1.20.1's AbstractBlock: a block's default reactions, its settings and its states.
package net.minecraft;

import java.util.Map;

public abstract class class_4970 {
  final class_2251 settings;

  public class_4970(class_2251 settings) {
    this.settings = settings;
  }

  public void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {}

  public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
    return state;
  }

  public void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock, class_2338 sourcePos, boolean notify) {}

  /**
   * Empty in this stub, while Minecraft's default random tick calls method_9588 with the same
   * arguments.
   */
  public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {}

  public void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {}

  public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
    return class_1269.field_5811;
  }

  public class_265 method_9530(class_2680 state, class_1922 view, class_2338 pos, class_3726 context) {
    return class_259.method_1081(0, 0, 0, 1, 1, 1);
  }

  public static class class_2251 {
    boolean air;

    public static class_2251 method_9637() { return new class_2251(); }

    public class_2251 method_26250() {
      air = true;
      return this;
    }
  }

  public abstract static class class_4971 extends class_2688<class_2248, class_2680> {
    protected class_4971(class_2248 block, Map<class_2769<?>, Comparable<?>> entries) {
      super(block, entries);
    }

    public class_2248 method_26204() { return owner; }
    public boolean method_26215() { return owner.settings.air; }
    public boolean method_26164(class_6862<class_2248> tag) { return tag.members.contains(owner); }
    /** The stand-in has no fluids. */
    public boolean method_51176() { return false; }
    /**
     * Tied to air here; Minecraft reads a separate replaceable flag from the block settings.
     */
    public boolean method_45474() { return method_26215(); }
    public boolean method_51367() { return !method_26215(); }
  }
}
