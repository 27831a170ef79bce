// Stand-in for Minecraft 1.20.1's ServerWorld: the server's world; records the particles it sends.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3218 extends class_1937 {
  /** Particle effects sent, one entry a call. */
  public final List<class_2394> particles = new ArrayList<>();

  public class_3218() {
    super(false);
  }

  /** Records the effect and answers how many players it was sent to. */
  public <T extends class_2394> int method_14199(T particle, double x, double y, double z, int count, double deltaX, double deltaY, double deltaZ, double speed) {
    particles.add(particle);
    // Counts every player; Minecraft counts only those within 32 blocks.
    return (int) entities.stream().filter(e -> e instanceof class_3222).count();
  }
}
