// Stand-in for Minecraft 1.21's Block: its properties, default state and tag holder.
package net.minecraft;

import java.util.Map;

/**
 * Default state starts with no properties, unlike Minecraft's Block, which derives its states from
 * declared properties.
 */
public class class_2248 extends class_4970 {
	public final class_6880<class_2248> field_36404 = new class_6880<>();
	private class_2680 defaultState = new class_2680(this, Map.of());

	public class_2248(class_4970.class_2251 properties) {
		super(properties);
	}

	protected final void method_9590(class_2680 state) {
		this.defaultState = state;
	}

	public final class_2680 method_9564() {
		return defaultState;
	}

	public void method_9496(class_2680 state, class_1937 level, class_2338 pos, class_5819 random) {
	}

	public void method_9548(class_2680 state, class_1937 level, class_2338 pos, class_1297 entity) {
	}
}
