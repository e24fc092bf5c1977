// Stand-in for Minecraft 1.21's DecoratedPotBlock: dry by default.
package net.minecraft;

public class class_8168 extends class_2248 {
	private static final class_2746 field_42756 = class_2746.method_11825("waterlogged");

	public class_8168(class_4970.class_2251 properties) {
		super(properties);
		method_9590(method_9564().method_11657(field_42756, false));
	}
}
