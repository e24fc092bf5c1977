// Stand-in for Minecraft 1.21's ColorParticleOption: a particle type with an ARGB colour.
package net.minecraft;

import com.mojang.serialization.MapCodec;

import java.util.Map;

public class class_9381 implements class_2394 {
	private final class_2396<class_9381> type;
	private final int color;

	private class_9381(class_2396<class_9381> type, int color) {
		this.type = type;
		this.color = color;
	}

	public static class_9381 method_58256(class_2396<class_9381> type, int argb) {
		return new class_9381(type, argb);
	}

	public static MapCodec<class_9381> method_58254(class_2396<class_9381> type) {
		return MapCodec.of(o -> Map.of("color", o.color), fields -> new class_9381(type, (Integer) fields.get("color")));
	}

	public static class_9139<class_9129, class_9381> method_58255(class_2396<class_9381> type) {
		return class_9139.method_56438((buf, o) -> buf.writeInt(o.color), buf -> new class_9381(type, buf.readInt()));
	}

	@Override
	public class_2396<class_9381> method_10295() {
		return type;
	}

	public float method_58259() {
		return (color >> 16 & 255) / 255.0F;
	}

	public float method_58263() {
		return (color >> 8 & 255) / 255.0F;
	}

	public float method_58264() {
		return (color & 255) / 255.0F;
	}

	public float method_58265() {
		return (color >>> 24) / 255.0F;
	}
}
