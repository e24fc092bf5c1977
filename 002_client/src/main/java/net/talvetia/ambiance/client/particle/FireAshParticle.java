/*
 * Ash particle that rises, spins and fades in the second half of a 20 to 29 tick life, while its
 * light value climbs with age. The provider draws tiny random starting speeds from the level's
 * Random and sets colour, life and full alpha. Each tick, method_3070 stores the previous position
 * and ends the particle once its age passes the limit. Otherwise it fades, advances sprite and
 * roll, moves, and pushes the upward speed.
 */
package net.talvetia.ambiance.client.particle;

import java.util.Random;

import net.minecraft.class_3532;
import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_638;
import net.minecraft.class_707;
import net.talvetia.ambiance.client.particle.option.ColorParticleOption;

public class FireAshParticle extends class_4003 {
	private final float rotSpeed;
	private final class_4002 sprites;

	protected FireAshParticle(class_638 clientLevel, class_4002 spriteSet, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		super(clientLevel, x, y, z, xSpeed, ySpeed, zSpeed);
		this.method_18140(spriteSet);
		// rotSpeed lies in [-0.05, 0.05), so the roll changes by up to about 0.31 radians a tick,
		// either way.
		this.rotSpeed = ((float)Math.random() - 0.5F) * 0.1F;
		this.field_3839 = (float)Math.random() * ((float)Math.PI * 2F);
		this.sprites = spriteSet;
	}

	@Override
	public float method_18132(float scaleFactor) {
		// Reaches the full 0.07 after 1/64 of its life; with a 20-tick life that takes about 0.31
		// ticks, so it is full size almost at once.
		return 0.07F * class_3532.method_15363((this.field_3866 + scaleFactor) / this.field_3847 * 64.0F, 0.0F, 1.0F);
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
				// Uses integer half. With field_3847 at 24, alpha falls by 1/12 a tick from 1 at
				// field_3866 12 to 0 at 24.
				this.method_3083(this.field_3841 * (this.field_3847 - this.field_3866) / (this.field_3847 - this.field_3866 + 1));
			}
			this.method_18142(this.sprites);
			this.field_3857 = this.field_3839;
			this.field_3839 += (float)Math.PI * this.rotSpeed * 2.0F;
			if (this.field_3845) {
				this.field_3839 = 0.0F;
				this.field_3857 = 0.0F;
			}

			this.method_3069(this.field_3852, this.field_3869, this.field_3850);
			// The first tick moves with the tiny spawn speed. From the second tick on, upward
			// speed is at least 0.1, growing by 0.003 a tick.
			this.field_3869 += 0.003F;
			this.field_3869 = Math.max(this.field_3869, 0.1F);
		}
	}

	@Override
	public int method_3068(float partialTick) {
		// Age over life is raised to the fourth power, multiplied by 240 and capped at 240, then
		// shifted to bit 16 and up, while 200 stays in the low byte. At age 10 of 20 this gives
		// 0.0625 × 240 = 15.
		int lightBase = 200;
		float progress = (float)field_3866 / field_3847;
		progress *= progress;
		progress *= progress;
		int sky = lightBase & 255;
		int block = 0;
		block += (int)(progress * 15.0F * 16.0F);
		if (block > 240) {
			block = 240;
		}
		return sky | block << 16;
	}

	@Override
	public class_3999 method_18122() {
		return class_3999.field_17829;
	}

	public static class Provider implements class_707<ColorParticleOption> {
		private final class_4002 sprites;

		public Provider(class_4002 spriteSet) {
			this.sprites = spriteSet;
		}

		@Override
		public FireAshParticle method_3090(ColorParticleOption colorParticleOption, class_638 clientLevel, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			Random randomSource = clientLevel.field_9229;
			// Sideways speed is scaled by about 1e-10 and vertical speed by about 0.001, so the
			// spawn's own speed arguments are not used.
			double vx = randomSource.nextGaussian() * 9.99999974752427e-11;
			double vy = randomSource.nextGaussian() * 0.000999999747378752;
			double vz = randomSource.nextGaussian() * 9.99999974752427e-11;
			FireAshParticle fireAshParticle = new FireAshParticle(clientLevel, this.sprites, x, y, z, vx, vy, vz);
			fireAshParticle.method_3084(colorParticleOption.getRed(), colorParticleOption.getGreen(), colorParticleOption.getBlue());
			fireAshParticle.method_3077(randomSource.nextInt(10) + 20);
			fireAshParticle.method_3083(1.0F);
			fireAshParticle.method_3080(0.5F, 0.5F);
			return fireAshParticle;
		}
	}
}
