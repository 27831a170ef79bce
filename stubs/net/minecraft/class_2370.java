// Stand-in for Minecraft 1.20.1's SimpleRegistry: stores entries both ways; one id and one entry each.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2370<T> implements class_7922<T> {
  private final Map<class_2960, T> byId = new HashMap<>();
  private final Map<T, class_2960> ids = new HashMap<>();

  void add(class_2960 id, T entry) {
    if (byId.containsKey(id) || ids.containsKey(entry)) {
      throw new IllegalStateException("Duplicate registration of " + id);
    }
    byId.put(id, entry);
    ids.put(entry, id);
  }

  /**
   * Unknown ids give null here; Minecraft's defaulted registries return their default entry.
   */
  public T method_10223(class_2960 id) { return byId.get(id); }

  public class_2960 method_10221(T entry) { return ids.get(entry); }
}
