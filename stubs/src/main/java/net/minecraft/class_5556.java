// Stand-in for Minecraft 1.21's LayeredCauldronBlock (the water cauldron).
package net.minecraft;

public class class_5556 extends class_2248 {
	public class_5556(class_4970.class_2251 properties) {
		super(properties);
	}

	@Override
	public void method_9548(class_2680 state, class_1937 level, class_2338 pos, class_1297 entity) {
	}
}
