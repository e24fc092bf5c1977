/*
 * Particle built on class_709 that takes its life, field_3844 value, size, colour and alpha from a
 * TrialOption instead of fixed numbers. It reports a light value of 240 whatever the partial tick.
 * The provider passes the spawn speeds through unchanged.
 */
package net.talvetia.ambiance.client.particle;

import net.minecraft.class_4002;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;
import net.minecraft.class_709;
import net.talvetia.ambiance.client.particle.option.TrialOption;

public class PortalAshParticle extends class_709 {

	protected PortalAshParticle(class_638 clientLevel, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int age, float gravity, float size, class_4002 spriteSet) {
		super(clientLevel, x, y, z, xSpeed, ySpeed, zSpeed);
		this.field_3847 = age;
		this.field_3844 = gravity;
		this.field_17867 = size;
		this.method_18140(spriteSet);
	}

	@Override
	public int method_3068(float partialTick) {
		return 240;
	}

	public static class Provider implements class_707<TrialOption> {
		private final class_4002 sprites;

		public Provider(class_4002 spriteSet) {
			this.sprites = spriteSet;
		}

		@Override
		public class_703 method_3090(TrialOption endOption, class_638 clientLevel, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			// Values are read from the option on each spawn, so one provider and sprite set serve
			// particles of differing life, size and colour.
			PortalAshParticle portalAshParticle = new PortalAshParticle(clientLevel, x, y, z, xSpeed, ySpeed, zSpeed, endOption.getAge(), endOption.getGravity(), endOption.getSize(), this.sprites);
			portalAshParticle.method_3084(endOption.getRed(), endOption.getGreen(), endOption.getBlue());
			portalAshParticle.method_3083(endOption.getAlpha());
			return portalAshParticle;
		}
	}
}
