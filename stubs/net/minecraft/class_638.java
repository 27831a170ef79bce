// Stand-in for Minecraft 1.20.1's ClientWorld: the client's copy of the world.
package net.minecraft;

public class class_638 extends class_1937 {
  public class_638() {
    super(true);
  }
}
