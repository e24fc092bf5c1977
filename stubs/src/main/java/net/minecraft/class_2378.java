// Stand-in for Minecraft 1.21's Registry: ids bound to values, in registration order.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Never frozen, so registration stays open, unlike Minecraft's built-in registries.
 */
public class class_2378<T> {
	private final Map<class_2960, T> entries = new LinkedHashMap<>();

	public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
		if (registry.entries.putIfAbsent(id, value) != null) throw new IllegalStateException("Duplicate registration " + id);
		return value;
	}

	public T method_10223(class_2960 id) {
		return entries.get(id);
	}

	public class_2960 method_10221(T value) {
		for (Map.Entry<class_2960, T> e : entries.entrySet()) if (e.getValue() == value) return e.getKey();
		return null;
	}
}
