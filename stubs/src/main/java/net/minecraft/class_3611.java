// Stand-in for Minecraft 1.21's Fluid.
package net.minecraft;

public class class_3611 {
}
