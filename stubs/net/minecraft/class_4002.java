// Stand-in for Minecraft 1.20.1's SpriteProvider: the sprites of a particle type, which the stand-in does not draw.
package net.minecraft;

public interface class_4002 {
}
