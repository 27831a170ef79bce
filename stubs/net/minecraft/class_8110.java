// Stand-in for Minecraft 1.20.1's DamageType: a kind of damage.
package net.minecraft;

public final class class_8110 {
}
