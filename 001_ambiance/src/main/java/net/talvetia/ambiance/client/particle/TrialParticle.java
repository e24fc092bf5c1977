/*
 * Particle that follows a fixed curve from its spawn point instead of adding velocity each tick.
 * The constructor records the start position, and method_3070 recomputes the position from it each
 * tick, using the velocity fields as the scale of the displacement. The Provider fills age,
 * gravity, speed, size, color and alpha from a TrialOption and passes the spawn speeds through.
 * The sign of gravity picks whether y gains 1 + t or 1 - t, where t is field_3866 over field_3847,
 * and the size grows along an ease-out curve.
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
    private final float rotSpeed;
    private final class_4002 sprites;
    private final double xStart;
    private final double yStart;
    private final double zStart;
    private final float speed;

    protected TrialParticle(class_638 clientLevel, double x, double y, double z, double xSpeed,
                          double ySpeed, double zSpeed, class_4002 spriteSet,
                          int age, float gravity, float speed, float size) {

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
    public void method_3069(double x, double y, double z) {
        // Offsets the box from method_3064 by (x, y, z) with method_989, stores it through
        // method_3067, then calls method_3072.
        this.method_3067(this.method_3064().method_989(x, y, z));
        this.method_3072();
    }

    public float method_18132(float scaleFactor) {
        // Ease-out 1 - (1 - t)^2: at t = 0.5 the scale is 0.75 of field_17867, and it reaches full
        // size at t = 1.
        float f = (this.field_3866 + scaleFactor) / this.field_3847;
        f = 1.0F - f;
        f = f * f;
        f = 1.0F - f;
        return this.field_17867 * f;
    }

    @Override
    public void method_3070() {
        this.field_3858 = this.field_3874;
        this.field_3838 = this.field_3854;
        this.field_3856 = this.field_3871;
        float f;
        if (this.field_3866++ >= this.field_3847) {
            this.method_3085();
        } else {
            if (this.field_3866 > this.field_3847 / 2) {
                // Falls in even steps from the option's value to 0 at count field_3847.
                this.method_3083(this.field_3841 * (this.field_3847 - this.field_3866) / (this.field_3847 - this.field_3866 + 1));
            }
            this.method_18142(this.sprites);

            this.field_3857 = this.field_3839;
            this.field_3839 += (float)Math.PI * this.rotSpeed * 2.0F;
            if (this.field_3845) {
                this.field_3839 = 0.0F;
                this.field_3857 = 0.0F;
            } else {
                f = (float)this.field_3866 / this.field_3847;
                float base = f;
                // Example with speed 1 and t = 0.5: f = -0.5 + 0.25 * 1.05 = -0.2375, then 1 - f =
                // 1.2375; at t = 1 it ends at 0.95.
                f = -f + f * f * 1.05F * speed; //抛物线 变型
                f = 1.0F - f;
                // Negative gravity adds 1 + t to y, otherwise 1 - t, so on the first tick y moves
                // by roughly field_3869 + 1 from the constructor's y.
                if(this.field_3844<0){this.field_3854 = yStart + this.field_3869 * f + (1.0F + base);}
                else{this.field_3854 = yStart + this.field_3869 * f + (1.0F - base);}
                this.field_3874 = xStart + this.field_3852 * f;
                this.field_3871 = zStart + this.field_3850 * f;
            }


        }
    }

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

        public class_703 method_3090(TrialOption endOption, class_638 clientLevel, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            TrialParticle trialParticle = new TrialParticle(clientLevel, x, y, z, xSpeed, ySpeed, zSpeed,
                    this.sprites, endOption.getAge(), endOption.getGravity(), endOption.getSpeed(), endOption.getSize());

            trialParticle.method_3084(endOption.getRed(), endOption.getGreen(), endOption.getBlue());
            trialParticle.method_3083(endOption.getAlpha());
            return trialParticle;
        }
    }
}
