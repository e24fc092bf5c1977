// Stand-in for Minecraft 1.21's LavaCauldronBlock.
package net.minecraft;

public class class_5553 extends class_2248 {
	public class_5553(class_4970.class_2251 properties) {
		super(properties);
	}
}
