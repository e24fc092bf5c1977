// Stand-in for Minecraft 1.21's SoulSandBlock.
package net.minecraft;

public class class_2492 extends class_2248 {
	public class_2492(class_4970.class_2251 properties) {
		super(properties);
	}
}
