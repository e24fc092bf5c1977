// Stand-in for Minecraft 1.21's SoundEvent: a sound id and its range.
package net.minecraft;

public record class_3414(class_2960 method_14833, float range) {
	public static class_3414 method_47908(class_2960 id) {
		return new class_3414(id, 16.0F);
	}

	public static class_3414 method_47909(class_2960 id, float range) {
		return new class_3414(id, range);
	}
}
