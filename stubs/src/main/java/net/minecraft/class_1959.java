// Stand-in for Minecraft 1.21's Biome.
package net.minecraft;

public class class_1959 {
}
