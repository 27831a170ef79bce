// Stand-in for Minecraft 1.20.1's Stat: one counted statistic.
package net.minecraft;

public class class_3445<T> {
  class_3445() {
  }
}
