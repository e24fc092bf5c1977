/*
 * Options for the trial-style particles: lifetime, gravity, speed, size, packed RGB colour and
 * alpha, with the particle type. TRIAL, PORTAL_ASH and REVERSE_PORTAL_ASH all use this class and
 * differ only in the stored type. codec and streamCodec receive that type from the registry, since
 * neither serialises it.
 */
package net.talvetia.ambiance.client.particle.option;

import com.mojang.serialization.MapCodec;

import java.util.Map;

import net.minecraft.class_2394;
import net.minecraft.class_2396;
import net.minecraft.class_9129;
import net.minecraft.class_9139;
import net.talvetia.ambiance.client.particle.ParticleRegistry;

public class TrialOption implements class_2394 {
	private final class_2396<TrialOption> type;
	private final int age;
	private final float gravity;
	private final float speed;
	private final float size;
	private final int color;
	private final float alpha;

	/**
	 * The parameter order is gravity, speed, size, unlike AshOption's size, gravity, movementXY.
	 * Mixing them up still compiles, because all three are floats.
	 */
	public TrialOption(class_2396<TrialOption> type, int age, float gravity, float speed, float size, int color, float alpha) {
		this.type = type;
		this.age = age;
		this.gravity = gravity;
		this.speed = speed;
		this.size = size;
		this.color = color;
		this.alpha = alpha;
	}

	/**
	 * Always uses TRIAL, so PORTAL_ASH or REVERSE_PORTAL_ASH options must be built with the
	 * constructor.
	 */
	public static TrialOption create(int age, float gravity, float speed, float size, int color, float alpha) {
		return new TrialOption(ParticleRegistry.TRIAL.get(), age, gravity, speed, size, color, alpha);
	}

	public static MapCodec<TrialOption> codec(class_2396<TrialOption> type) {
		return MapCodec.of(o -> Map.of("age", o.age, "gravity", o.gravity, "speed", o.speed, "size", o.size, "color", o.color, "alpha", o.alpha),
				m -> new TrialOption(type, (Integer) m.get("age"), (Float) m.get("gravity"), (Float) m.get("speed"), (Float) m.get("size"), (Integer) m.get("color"), (Float) m.get("alpha")));
	}

	/**
	 * Stream layout is int age, float gravity, float speed, float size, int color, float alpha,
	 * and the reader lambda must read in that same order.
	 */
	public static class_9139<class_9129, TrialOption> streamCodec(class_2396<TrialOption> type) {
		return class_9139.method_56438((buf, o) -> {
			buf.writeInt(o.age);
			buf.writeFloat(o.gravity);
			buf.writeFloat(o.speed);
			buf.writeFloat(o.size);
			buf.writeInt(o.color);
			buf.writeFloat(o.alpha);
		}, buf -> new TrialOption(type, buf.readInt(), buf.readFloat(), buf.readFloat(), buf.readFloat(), buf.readInt(), buf.readFloat()));
	}

	@Override
	public class_2396<TrialOption> method_10295() {
		return type;
	}

	public int getAge() {
		return age;
	}

	public float getGravity() {
		return gravity;
	}

	public float getSpeed() {
		return speed;
	}

	public float getSize() {
		return size;
	}

	/**
	 * Bits 16–23 give red: for 0x489F98 that is 0x48 = 72, so 72/255 ≈ 0.28. Green and blue take
	 * bits 8–15 and 0–7 the same way.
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
