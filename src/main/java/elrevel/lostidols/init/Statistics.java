/*
 * Declares two custom statistic ids and, in register(), puts each into the custom-stat registry as
 * both key and value, then creates its stat entry with a formatter so it can be counted.
 */
package elrevel.lostidols.init;

import elrevel.lostidols.LostIdols;

import java.util.List;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3446;
import net.minecraft.class_3468;
import net.minecraft.class_7923;

/**
 * The mod's custom statistics.
 */
public class Statistics {
  public static final class_2960 POP_MOAI_IDOL = new class_2960(LostIdols.MOD_ID, "pop_moai_idol");
  public static final class_2960 UNDYING_IDOL = new class_2960(LostIdols.MOD_ID, "undying_idol");

  /**
   * Registers the statistics as custom stats.
   */
  public static void register() {
    for (class_2960 id : List.of(POP_MOAI_IDOL, UNDYING_IDOL)) {
      class_2378.method_10230(class_7923.field_41183, id, id);
      // Tests read these counts through field_15419.method_14956(id), which needs this entry to
      // exist.
      class_3468.field_15419.method_14955(id, class_3446.field_16975);
    }
  }
}
