/*
 * Particle colored from a class_9381, with the same save-position, fade, sprite-advance and spin
 * steps per tick as AshParticle. It differs in three ways: the Provider gives it small random
 * starting speeds and passes 20 plus method_43048(10) to method_3077, its size ramp uses a fixed
 * 0.07, and field_3869 rises by a fixed 0.003 per tick above a 0.1 floor. method_3068 raises the
 * part shifted left by 16 with the fourth power of the count fraction.
 */
package net.talvetia.ambiance.client.particle;

import net.minecraft.class_3532;
import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_5819;
import net.minecraft.class_638;
import net.minecraft.class_707;
import net.minecraft.class_9381;

public class FireAshParticle extends class_4003 {
    private final float rotSpeed;
    private final class_4002 sprites;

    protected FireAshParticle(class_638 clientLevel, class_4002 spriteSet, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {

        super(clientLevel, x, y, z, xSpeed, ySpeed, zSpeed);
        this.method_18140(spriteSet);
        this.rotSpeed = ((float)Math.random() - 0.5F) * 0.1F;
        this.field_3839 = (float)Math.random() * ((float)Math.PI * 2F);
        this.sprites = spriteSet;
    }

    public float method_18132(float scaleFactor) {
        // Uses the fixed 0.07 rather than the 0.5 given to method_3080 by the Provider; the result
        // tops out once (field_3866 + scaleFactor) * 64 reaches field_3847.
        return 0.07F * class_3532.method_15363((this.field_3866 + scaleFactor) / this.field_3847 * 64.0F, 0.0F, 1.0F);
    }

    public void method_3070() {
        this.field_3858 = this.field_3874;
        this.field_3838 = this.field_3854;
        this.field_3856 = this.field_3871;
        if (this.field_3866++ >= this.field_3847) {
            this.method_3085();
        } else {
            if (this.field_3866 > this.field_3847 / 2) {
                // With field_3847 = 25 (half = 12), the value is 12/13 at count 13 and 0 at count 25.
                this.method_3083(this.field_3841 * (this.field_3847 - this.field_3866) / (this.field_3847 - this.field_3866 + 1));
            }
            this.method_18142(this.sprites);

            this.field_3857 = this.field_3839;
            this.field_3839 += (float)Math.PI * this.rotSpeed * 2.0F;
            if (this.field_3845) {
                this.field_3839 = 0.0F;
                this.field_3857 = 0.0F;
            }
            // method_3069 gets the velocity from before this tick's change, so the 0.1 floor first
            // shows in the next call.
            this.method_3069(this.field_3852, this.field_3869, this.field_3850);
            this.field_3869 += 0.003F;
            this.field_3869 = Math.max(this.field_3869, 0.1000000059604645);
        }
    }

    @Override
    public int method_3068(float partialTick) {
        int i = 200;
        // Uses field_3866 alone, not partialTick. Example: at half the count f = 0.5, f^4 =
        // 0.0625, k = 15 and the result is 200 | 15 << 16 = 983240; at the end k reaches 240.
        float f = (float)this.field_3866 / this.field_3847;
        f = f * f;
        f = f * f;
        int j = i & 255;
        int k = i >> 16 & 255;
        k += (int)(f * 15.0F * 16.0F);
        if (k > 240) {
            k = 240;
        }
        return j | k << 16;
    }

    @Override
    public class_3999 method_18122() {
        return class_3999.field_17829;
    }

    public static class Provider implements class_707<class_9381> {
        private final class_4002 sprites;

        public Provider(class_4002 spriteSet) {
            this.sprites = spriteSet;
        }

        public FireAshParticle method_3090(class_9381 colorParticleOption, class_638 clientLevel, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            class_5819 randomsource = clientLevel.field_9229;
            double xd = randomsource.method_43059() * 9.99999974752427e-11;
            double yd = randomsource.method_43059() * 0.000999999747378752;
            double zd = randomsource.method_43059() * 9.99999974752427e-11;
            FireAshParticle fireAshParticle = new FireAshParticle(clientLevel, this.sprites, x, y, z, xd, yd, zd);
            fireAshParticle.method_3084(colorParticleOption.method_58259(), colorParticleOption.method_58263(), colorParticleOption.method_58264());
            fireAshParticle.method_3077(randomsource.method_43048(10) + 20);
            fireAshParticle.method_3083(1.0F);
            fireAshParticle.method_3080(0.5F, 0.5F);
            return fireAshParticle;
        }
    }
}
