// Stand-in for Minecraft 1.20.1's TagKey: a tag; the stand-in holds the tag's members, which the game reads from data packs.
package net.minecraft;

import java.util.Set;

public final class class_6862<T> {
  final Set<T> members;

  @SafeVarargs
  class_6862(T... members) {
    this.members = Set.of(members);
  }
}
