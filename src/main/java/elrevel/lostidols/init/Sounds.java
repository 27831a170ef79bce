/*
 * Builds seven sound events as the class initialises, each created with an id made from the mod id
 * and its name. register() then registers each event under an equal id rebuilt from the same name,
 * so the event's own id and its registry key match.
 */
package elrevel.lostidols.init;

import elrevel.lostidols.LostIdols;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

/**
 * The mod's sound events.
 */
public class Sounds {
  /**
   * Insertion-ordered by name, so register() visits the events in field order.
   */
  private static final Map<String, class_3414> EVENTS = new LinkedHashMap<>();

  public static final class_3414 MOAI_SPIT_EVENT = add("moai_spit_event");
  public static final class_3414 MOAI_GROW_EVENT = add("moai_grow_event");
  public static final class_3414 PROMISE_CHARGE = add("promise_charge");
  public static final class_3414 UNDYING_CHARGE = add("undying_charge");
  public static final class_3414 UNDYING_ACTIVATE = add("undying_activate");
  public static final class_3414 SHULKER_CHARGE = add("shulker_charge");
  public static final class_3414 SPHINX_CHARGE = add("sphinx_charge");

  /**
   * Registers the sound events.
   */
  public static void register() {
    EVENTS.forEach((name, event) -> class_2378.method_10230(class_7923.field_41172, new class_2960(LostIdols.MOD_ID, name), event));
  }

  private static class_3414 add(String name) {
    // The event carries its id from creation; register() later relies on the map key to produce
    // the same id.
    class_3414 event = class_3414.method_47908(new class_2960(LostIdols.MOD_ID, name));
    EVENTS.put(name, event);
    return event;
  }
}
