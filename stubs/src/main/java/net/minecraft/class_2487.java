// Stand-in for Minecraft 1.21's CompoundTag, holding strings.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds strings only and prints as a Java map, not as CompoundTag's SNBT text.
 */
public class class_2487 {
	private final Map<String, String> tags = new LinkedHashMap<>();

	public void method_10582(String key, String value) {
		tags.put(key, value);
	}

	public String method_10558(String key) {
		return tags.getOrDefault(key, "");
	}

	@Override
	public String toString() {
		return tags.toString();
	}
}
