// Stand-in for Minecraft 1.21's cauldron block that receives stalactite drips.
package net.minecraft;

public class class_5546 extends class_2248 {
	public class_5546(class_4970.class_2251 properties) {
		super(properties);
	}

	public void method_32765(class_2680 state, class_1937 level, class_2338 pos, class_3611 fluid) {
	}
}
