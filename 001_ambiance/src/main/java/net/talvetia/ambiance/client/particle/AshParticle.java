/*
 * Particle built from an AshOption by the nested Provider, which copies the option's age, gravity,
 * size, movementXY, color and alpha into it. Each method_3070 call saves the position fields and
 * ends the particle through method_3085 once field_3866 passes field_3847. Otherwise it fades in
 * the second half, advances the sprite, spins field_3839, moves by the velocity fields, then
 * raises field_3869 above a floor. method_18132 scales the option's size by a ramp that saturates
 * within the first couple of counts.
 */
package net.talvetia.ambiance.client.particle;

import net.minecraft.class_3532;
import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4794;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;
import net.talvetia.ambiance.client.particle.option.AshOption;

public class AshParticle extends class_4794 {
    /**
     * Fixed per particle in the range -0.05 to 0.05, so field_3839 changes by at most about 0.31
     * per tick in either direction.
     */
    private final float rotSpeed = ((float) Math.random() - 0.5F) * 0.1F;
    private final class_4002 sprites;
    private final float size;
    private final float speed;

    protected AshParticle(class_638 clientLevel, double x, double y, double z, double xSpeed,
                          double ySpeed, double zSpeed, float quadSize, class_4002 spriteSet,
                          int age, float gravity, float size, float movementXY) {

        super(clientLevel, x, y, z, movementXY, gravity, movementXY, xSpeed, ySpeed, zSpeed, quadSize, spriteSet, 1.0F, 30, gravity, true);
        this.field_3839 = (float) Math.random() * ((float) Math.PI * 2F);
        this.sprites = spriteSet;
        this.field_3847 = age;
        this.size = size;
        this.speed = gravity;
    }

    public float method_18132(float scaleFactor) {
        // For example, with field_3847 = 100 the ramp reaches 1 once field_3866 plus scaleFactor
        // reaches 1.5625, so the full size holds after about two counts.
        return this.size * class_3532.method_15363((this.field_3866 + scaleFactor) / this.field_3847 * 64.0F, 0.0F, 1.0F);
    }

    @Override
    public void method_3070() {
        this.field_3858 = this.field_3874;
        this.field_3838 = this.field_3854;
        this.field_3856 = this.field_3871;
        // Post-increment compares the old count, so method_3085 runs on the tick when field_3866
        // goes from field_3847 to field_3847 + 1.
        if (this.field_3866++ >= this.field_3847) {
            this.method_3085();
        } else {
            if (this.field_3866 > this.field_3847 / 2) {
                // Keeps left / (left + 1) of the value each tick, so it falls in even steps from the
                // option's value to 0 at count field_3847.
                this.method_3083(this.field_3841 * (this.field_3847 - this.field_3866) / (this.field_3847 - this.field_3866 + 1));
            }
            this.method_18142(this.sprites);
            this.field_3857 = this.field_3839;
            this.field_3839 += (float) Math.PI * this.rotSpeed * 2.0F;
            if (this.field_3845) {
                this.field_3839 = 0.0F;
                this.field_3857 = 0.0F;
            }

            this.method_3069(this.field_3852, this.field_3869, this.field_3850);
            // The divisor speed is the option's gravity; a gravity of 0 makes the step infinite,
            // and a negative one lowers field_3869 until the floor below catches it.
            this.field_3869 += 3.00026077032e-07 / this.speed;

            // keep rising at no less than a minimum upward speed
            this.field_3869 = Math.max(this.field_3869, 0.05500000005960465);


        }
    }

    protected int method_3068(float partialTick) {
        return 240;
    }

    @Override
    public class_3999 method_18122() {
        return class_3999.field_17829;
    }

    public static class Provider implements class_707<AshOption> {
        private final class_4002 sprites;

        public Provider(class_4002 spriteSet) {
            this.sprites = spriteSet;
        }

        public class_703 method_3090(AshOption ashOption, class_638 clientLevel, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            // The incoming speeds are dropped in favour of 0 for each, while movementXY and
            // gravity come from the option.
            AshParticle ashParticle = new AshParticle(clientLevel, x, y, z, 0, 0, 0, 1.0F,
                this.sprites, ashOption.getAge(), ashOption.getGravity(), ashOption.getSize(), ashOption.getMovementXY());
            ashParticle.method_3084(ashOption.getRed(), ashOption.getGreen(), ashOption.getBlue());
            ashParticle.method_3083(ashOption.getAlpha());
            ashParticle.method_3080(ashOption.getSize(), ashOption.getSize());

            ashParticle.field_3844 = ashOption.getGravity();
            return ashParticle;
        }
    }
}
