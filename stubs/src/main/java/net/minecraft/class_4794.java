// Stand-in for Minecraft 1.21's BaseAshSmokeParticle.
package net.minecraft;

/**
 * Uses the lifetime as passed and ignores hasPhysics, while Minecraft randomizes the lifetime and
 * honours the flag.
 */
public class class_4794 extends class_4003 {
	private final class_4002 sprites;

	protected class_4794(class_638 level, double x, double y, double z, float xMult, float yMult, float zMult, double xd, double yd, double zd, float quadSizeMultiplier, class_4002 sprites, float colorMultiplier, int lifetime, float gravity, boolean hasPhysics) {
		super(level, x, y, z, 0.0, 0.0, 0.0);
		class_5819 random = level.field_9229;
		this.field_3862 = 0.96F;
		this.sprites = sprites;
		this.field_3852 = (random.method_43057() - 0.5F) * 0.1F * xMult + xd;
		this.field_3869 = (random.method_43057() - 0.5F) * 0.1F * yMult + yd;
		this.field_3850 = (random.method_43057() - 0.5F) * 0.1F * zMult + zd;
		float color = random.method_43057() * colorMultiplier;
		method_3084(color, color, color);
		this.field_17867 *= 0.75F * quadSizeMultiplier;
		this.field_3847 = Math.max(1, lifetime);
		this.field_3844 = gravity;
		method_18142(sprites);
	}

	@Override
	public void method_3070() {
		super.method_3070();
		method_18142(sprites);
	}

	@Override
	public class_3999 method_18122() {
		return class_3999.field_17828;
	}
}
