// Stand-in for Minecraft 1.20.1's ServerStatHandler: a server player's stat counters.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_3442 {
  private final Map<class_3445<?>, Integer> values = new HashMap<>();

  /**
   * The sum can overflow here; Minecraft caps it at Integer.MAX_VALUE.
   */
  public void method_15022(class_1657 player, class_3445<?> stat, int value) { values.merge(stat, value, Integer::sum); }

  public int method_15025(class_3445<?> stat) { return values.getOrDefault(stat, 0); }
}
