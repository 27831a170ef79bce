// Stand-in for Minecraft 1.20.1's State: one combination of an owner's property values.
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class class_2688<O, S> {
  final O owner;
  private final Map<class_2769<?>, Comparable<?>> entries;
  Map<Map<class_2769<?>, Comparable<?>>, S> states;

  protected class_2688(O owner, Map<class_2769<?>, Comparable<?>> entries) {
    this.owner = owner;
    this.entries = entries;
  }

  @SuppressWarnings("unchecked")
  public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
    Comparable<?> value = entries.get(property);
    if (value == null) {
      throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + owner);
    }
    return (T) value;
  }

  /**
   * A missing property throws IllegalArgumentException, as in Minecraft, but with this message.
   */
  public <T extends Comparable<T>, V extends T> S method_11657(class_2769<T> property, V value) {
    Map<class_2769<?>, Comparable<?>> changed = new HashMap<>(entries);
    changed.put(property, value);
    S state = states.get(changed);
    if (state == null) {
      throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + owner);
    }
    return state;
  }

  public <T extends Comparable<T>> S method_28493(class_2769<T> property) {
    List<T> values = List.copyOf(property.method_11898());
    return method_11657(property, values.get((values.indexOf(method_11654(property)) + 1) % values.size()));
  }
}
