// Stand-in for Minecraft 1.20.1's LandingBlock: a block that can fall and land.
package net.minecraft;

public interface class_5688 {
}
