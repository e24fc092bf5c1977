/*
 * Particle whose position is recomputed each tick from its saved start point, speed vector and
 * option values, instead of by adding velocity. The provider builds it from a TrialOption's life,
 * field_3844 value, speed, size, colour and alpha. The constructor stores the start point.
 * method_3070 then ages it, fades it in the second half, rolls it and sets the position from age
 * over life, while method_18132 grows the drawn size.
 */
package net.talvetia.ambiance.client.particle;

import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;
import net.talvetia.ambiance.client.particle.option.TrialOption;

public class TrialParticle extends class_4003 {
	private final double xStart;
	private final double yStart;
	private final double zStart;
	private final float speed;
	private final float rotSpeed;
	private final class_4002 sprites;

	protected TrialParticle(class_638 clientLevel, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, class_4002 spriteSet, int age, float gravity, float speed, float size) {
		super(clientLevel, x, y, z);
		this.method_18140(spriteSet);
		this.field_3852 = xSpeed;
		this.field_3869 = ySpeed;
		this.field_3850 = zSpeed;
		this.field_3874 = x;
		this.field_3854 = y;
		this.field_3871 = z;
		this.xStart = this.field_3874;
		this.yStart = this.field_3854;
		this.zStart = this.field_3871;
		this.rotSpeed = ((float)Math.random() - 0.5F) * 0.1F;
		this.field_3839 = (float)Math.random() * ((float)Math.PI * 2F);
		this.sprites = spriteSet;
		this.field_3847 = age;
		this.field_3844 = gravity;
		this.speed = speed;
		this.field_17867 = size;
	}

	@Override
	public void method_3069(double dx, double dy, double dz) {
		// Shifts the bounding box by the full offset with no collision query, then calls
		// method_3072.
		this.method_3067(this.method_3064().method_989(dx, dy, dz));
		this.method_3072();
	}

	@Override
	public float method_18132(float scaleFactor) {
		// Ease-out growth of size × (1 - (1 - f)²), so at half life the drawn size is 0.75 of
		// field_17867.
		float f = (this.field_3866 + scaleFactor) / this.field_3847;
		f = 1.0F - f;
		f *= f;
		f = 1.0F - f;
		return this.field_17867 * f;
	}

	@Override
	public void method_3070() {
		this.field_3858 = this.field_3874;
		this.field_3838 = this.field_3854;
		this.field_3856 = this.field_3871;
		if (this.field_3866++ >= this.field_3847) {
			this.method_3085();
		} else {
			if(this.field_3866 > this.field_3847/2){
				this.method_3083(this.field_3841 * (this.field_3847 - this.field_3866) / (this.field_3847 - this.field_3866 + 1));
			}
			this.method_18142(this.sprites);
			this.field_3857 = this.field_3839;
			this.field_3839 += (float)Math.PI * this.rotSpeed * 2.0F;
			// When field_3845 is set, the roll is zeroed and the position is left unchanged for
			// this tick.
			if (this.field_3845) {
				this.field_3839 = 0.0F;
				this.field_3857 = 0.0F;
			} else {
				// Position follows an eased path from the start point
				float ratio = (float) field_3866 / field_3847;
				float linear = ratio;
				// With speed 1, ratio 0.5 gives -0.5 + 0.2625 = -0.2375, so eased is 1.2375; at
				// ratio 1 eased is 0.95, and at ratio 0 it is 1. The vertical term adds 1 plus or
				// minus ratio, rising when field_3844 is negative and sinking otherwise.
				float eased = -(ratio) + ratio * ratio * 1.05F * speed;
				eased = 1 - eased;
				if (this.field_3844 < 0.0F){
					this.field_3854 = yStart + field_3869 * eased + (1.0F + linear);
				} else{
					this.field_3854 = yStart + field_3869 * eased + (1.0F - linear);
				}
				this.field_3874 = xStart + field_3852 * eased;
				this.field_3871 = zStart + field_3850 * eased;
			}
		}
	}

	@Override
	protected int method_3068(float partialTick) {
		return 240;
	}

	@Override
	public class_3999 method_18122() {
		return class_3999.field_17829;
	}

	public static class Provider implements class_707<TrialOption> {
		private final class_4002 sprites;

		public Provider(class_4002 spriteSet) {
			this.sprites = spriteSet;
		}

		@Override
		public class_703 method_3090(TrialOption endOption, class_638 clientLevel, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			TrialParticle trialParticle = new TrialParticle(clientLevel, x, y, z, xSpeed, ySpeed, zSpeed, this.sprites, endOption.getAge(), endOption.getGravity(), endOption.getSpeed(), endOption.getSize());
			trialParticle.method_3084(endOption.getRed(), endOption.getGreen(), endOption.getBlue());
			trialParticle.method_3083(endOption.getAlpha());
			return trialParticle;
		}
	}
}
