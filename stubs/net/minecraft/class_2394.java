// Stand-in for Minecraft 1.20.1's ParticleEffect: a particle to show.
package net.minecraft;

public interface class_2394 {
}
