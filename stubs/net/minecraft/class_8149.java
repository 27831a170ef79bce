// Stand-in for Minecraft 1.20.1's Attackable: an entity that remembers its attacker.
package net.minecraft;

public interface class_8149 {
}
