// Stand-in for Minecraft 1.21's Holder: a value and the tags bound to it.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_6880<T> {
	public final T value;
	public final Set<class_6862<T>> tags = new HashSet<>();

	public class_6880(T value) {
		this.value = value;
	}

	public boolean method_40220(class_6862<T> tag) {
		return tags.contains(tag);
	}
}
