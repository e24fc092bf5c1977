// Stand-in for Minecraft 1.21's BlockState: a block and its boolean properties.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * method_11657 copies into a new state and accepts unknown properties, where BlockState throws and
 * shares cached states.
 */
public class class_2680 {
	private final class_2248 block;
	private final Map<class_2746, Boolean> values;

	public class_2680(class_2248 block, Map<class_2746, Boolean> values) {
		this.block = block;
		this.values = values;
	}

	public class_2248 method_26204() {
		return block;
	}

	public boolean method_11654(class_2746 property) {
		Boolean value = values.get(property);
		if (value == null) throw new IllegalArgumentException("no property " + property.name());
		return value;
	}

	public class_2680 method_11657(class_2746 property, boolean value) {
		Map<class_2746, Boolean> copy = new HashMap<>(values);
		copy.put(property, value);
		return new class_2680(block, copy);
	}

	public boolean method_26215() {
		return block.field_23155.air;
	}

	public boolean method_26164(class_6862<class_2248> tag) {
		return block.field_36404.method_40220(tag);
	}

	public boolean method_51176() {
		return block.field_23155.liquid;
	}

	public boolean method_45474() {
		return block.field_23155.replaceable;
	}
}
