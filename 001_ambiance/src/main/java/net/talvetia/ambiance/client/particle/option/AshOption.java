/*
 * Options for an ash particle: lifetime, size, gravity, sideways movement, a packed RGB colour and
 * alpha, plus the type they belong to. codec maps the six values to named fields and back, and
 * streamCodec writes them to a buffer in a fixed order. Both receive the type as an argument
 * because neither serialises it. The particle reads the values through the getters, which split
 * the colour into 0–1 channels.
 */
package net.talvetia.ambiance.client.particle.option;

import com.mojang.serialization.MapCodec;

import java.util.Map;

import net.minecraft.class_2394;
import net.minecraft.class_2396;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public class AshOption implements class_2394 {
	private final class_2396<AshOption> type;
	private final int age;
	private final float size;
	private final float gravity;
	private final float movementXY;
	private final int color;
	private final float alpha;

	public AshOption(class_2396<AshOption> type, int age, float size, float gravity, float movementXY, int color, float alpha) {
		this.type = type;
		this.age = age;
		this.size = size;
		this.gravity = gravity;
		this.movementXY = movementXY;
		this.color = color;
		this.alpha = alpha;
	}

	/**
	 * Unlike TrialOption.create, this needs the type passed in; ParticlesTest passes
	 * END_PORTAL_ASH.
	 */
	public static AshOption create(class_2396<AshOption> type, int age, float size, float gravity, float movementXY, int color, float alpha) {
		return new AshOption(type, age, size, gravity, movementXY, color, alpha);
	}

	public static MapCodec<AshOption> codec(class_2396<AshOption> type) {
		// Decoding casts each field back to Integer or Float. A map holding, say, a Double for
		// size throws ClassCastException, and the keys must match the ones written here.
		return MapCodec.of(o -> Map.of("age", o.age, "size", o.size, "gravity", o.gravity, "movementXY", o.movementXY, "color", o.color, "alpha", o.alpha),
				m -> new AshOption(type, (Integer) m.get("age"), (Float) m.get("size"), (Float) m.get("gravity"), (Float) m.get("movementXY"), (Integer) m.get("color"), (Float) m.get("alpha")));
	}

	/**
	 * The reader must keep the writer's order: int, float, float, float, int, float. Swapping two
	 * float writes would still run but would feed size into gravity, and so on.
	 */
	public static class_9139<class_9129, AshOption> streamCodec(class_2396<AshOption> type) {
		return class_9139.method_56438((buf, o) -> {
			buf.writeInt(o.age);
			buf.writeFloat(o.size);
			buf.writeFloat(o.gravity);
			buf.writeFloat(o.movementXY);
			buf.writeInt(o.color);
			buf.writeFloat(o.alpha);
		}, buf -> new AshOption(type, buf.readInt(), buf.readFloat(), buf.readFloat(), buf.readFloat(), buf.readInt(), buf.readFloat()));
	}

	@Override
	public class_2396<AshOption> method_10295() {
		return type;
	}

	public int getAge() {
		return age;
	}

	public float getSize() {
		return size;
	}

	public float getGravity() {
		return gravity;
	}

	public float getMovementXY() {
		return movementXY;
	}

	/**
	 * Takes bits 16–23 of color; for 0x85C6C1 that is 0x85 = 133, giving 133/255 ≈ 0.52. The top
	 * byte is dropped, so opacity comes only from alpha.
	 */
	public float getRed() {
		return (color >> 16 & 255) / 255.0F;
	}

	public float getGreen() {
		return (color >> 8 & 255) / 255.0F;
	}

	public float getBlue() {
		return (color & 255) / 255.0F;
	}

	public float getAlpha() {
		return alpha;
	}
}
