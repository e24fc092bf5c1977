/*
 * Particle built on class_709 and set up from a TrialOption like the portal ash. Its tick replaces
 * the parent's: it only counts age and steps the position by the speed scaled by how far through
 * its life it is. Light is fixed at 240.
 */
package net.talvetia.ambiance.client.particle;

import net.minecraft.class_4002;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;
import net.minecraft.class_709;
import net.talvetia.ambiance.client.particle.option.TrialOption;

public class ReversePortalAshParticle extends class_709 {

	protected ReversePortalAshParticle(class_638 clientLevel, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int age, float gravity, float size, class_4002 spriteSet) {
		super(clientLevel, x, y, z, xSpeed, ySpeed, zSpeed);
		this.field_3847 = age;
		this.field_3844 = gravity;
		this.field_17867 = size;
		this.method_18140(spriteSet);
	}

	@Override
	public void method_3070() {
		this.field_3858 = this.field_3874;
		this.field_3838 = this.field_3854;
		this.field_3856 = this.field_3871;
		if (this.field_3866++ >= this.field_3847) {
			this.method_3085();
		} else {
			// Movement speeds up as the particle ages
			float progress = (float)field_3866 / field_3847;
			this.field_3874 += this.field_3852 * progress;
			this.field_3854 += this.field_3869 * progress;
			this.field_3871 += this.field_3850 * progress;
		}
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
			ReversePortalAshParticle reversePortalAshParticle = new ReversePortalAshParticle(clientLevel, x, y, z, xSpeed, ySpeed, zSpeed, endOption.getAge(), endOption.getGravity(), endOption.getSize(), this.sprites);
			reversePortalAshParticle.method_3084(endOption.getRed(), endOption.getGreen(), endOption.getBlue());
			reversePortalAshParticle.method_3083(endOption.getAlpha());
			return reversePortalAshParticle;
		}
	}
}
