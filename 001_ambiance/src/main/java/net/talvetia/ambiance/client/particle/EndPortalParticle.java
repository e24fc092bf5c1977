/*
 * Stationary particle drawn as a ring of 24 quads around its spawn point, each placed relative to
 * the camera by renderRotatedQuad. The constructor zeroes the velocity fields and method_3070
 * never moves it, so only field_3841 changes over time: it holds until count 40, then drops by
 * 0.015 per tick from the 0.3 the Provider passes to method_3083. The particle ends through
 * method_3085 when that value is 0 or below, or when field_3866 passes 100.
 */
package net.talvetia.ambiance.client.particle;

import net.minecraft.class_2400;
import net.minecraft.class_243;
import net.minecraft.class_3532;
import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_4184;
import net.minecraft.class_4588;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

import org.joml.Quaternionf;

public class EndPortalParticle extends class_4003 {
    EndPortalParticle(class_638 clientLevel, double x, double y, double z) {
        super(clientLevel, x, y, z, 0, 0,
                0);
        this.field_3847 = 100;
        this.field_3844 = 0.0F;
        this.field_17867 = 0.5F;
        this.method_3080(1.0F, 1.0F);


        this.field_3852 = 0.0D;
        this.field_3869 = 0.0D;
        this.field_3850 = 0.0D;
    }

    // two opposite-facing quads at each of three offsets along every side
    @Override
    public void method_3074(class_4588 vertexConsumer, class_4184 camera, float partialTick) {
        // rotationY replaces the quaternion's rotation instead of composing onto it, so one
        // instance serves all 24 calls; offsets of ±1.5 on one axis with -1, 0 or 1 on the other
        // outline a 3 by 3 square around the spawn point.
        Quaternionf quaternionf = new Quaternionf();
        this.renderParticle(vertexConsumer, camera, quaternionf.rotationY(-1.57F), partialTick, 1.5F, 0.0F);
        this.renderParticle(vertexConsumer, camera, quaternionf.rotationY(1.57F), partialTick, 1.5F, 0.0F);
        this.renderParticle(vertexConsumer, camera, quaternionf.rotationY(-1.57F), partialTick, 1.5F, 1.0F);
        this.renderParticle(vertexConsumer, camera, quaternionf.rotationY(1.57F), partialTick, 1.5F, 1.0F);
        this.renderParticle(vertexConsumer, camera, quaternionf.rotationY(-1.57F), partialTick, 1.5F, -1.0F);
        this.renderParticle(vertexConsumer, camera, quaternionf.rotationY(1.57F), partialTick, 1.5F, -1.0F);

        this.renderParticle(vertexConsumer, camera, quaternionf.rotationY(-1.57F), partialTick, -1.5F, 0.0F);
        this.renderParticle(vertexConsumer, camera, quaternionf.rotationY(1.57F), partialTick, -1.5F, 0.0F);
        this.renderParticle(vertexConsumer, camera, quaternionf.rotationY(-1.57F), partialTick, -1.5F, 1.0F);
        this.renderParticle(vertexConsumer, camera, quaternionf.rotationY(1.57F), partialTick, -1.5F, 1.0F);
        this.renderParticle(vertexConsumer, camera, quaternionf.rotationY(-1.57F), partialTick, -1.5F, -1.0F);
        this.renderParticle(vertexConsumer, camera, quaternionf.rotationY(1.57F), partialTick, -1.5F, -1.0F);

        this.renderParticle(vertexConsumer, camera, quaternionf.rotationY(3.14F), partialTick, 0.0F, 1.5F);
        this.renderParticle(vertexConsumer, camera, quaternionf.rotationY(0), partialTick, 0.0F, 1.5F);
        this.renderParticle(vertexConsumer, camera, quaternionf.rotationY(3.14F), partialTick, 1.0F, 1.5F);
        this.renderParticle(vertexConsumer, camera, quaternionf.rotationY(0), partialTick, 1.0F, 1.5F);
        this.renderParticle(vertexConsumer, camera, quaternionf.rotationY(3.14F), partialTick, -1.0F, 1.5F);
        this.renderParticle(vertexConsumer, camera, quaternionf.rotationY(0), partialTick, -1.0F, 1.5F);

        this.renderParticle(vertexConsumer, camera, quaternionf.rotationY(3.14F), partialTick, 0.0F, -1.5F);
        this.renderParticle(vertexConsumer, camera, quaternionf.rotationY(0), partialTick, 0.0F, -1.5F);
        this.renderParticle(vertexConsumer, camera, quaternionf.rotationY(3.14F), partialTick, 1.0F, -1.5F);
        this.renderParticle(vertexConsumer, camera, quaternionf.rotationY(0), partialTick, 1.0F, -1.5F);
        this.renderParticle(vertexConsumer, camera, quaternionf.rotationY(3.14F), partialTick, -1.0F, -1.5F);
        this.renderParticle(vertexConsumer, camera, quaternionf.rotationY(0), partialTick, -1.0F, -1.5F);
    }

    protected void renderParticle(class_4588 vertexConsumer, class_4184 camera, Quaternionf quaternionf, float partialTick, float x, float z) {
        // Forwards unchanged, leaving renderRotatedQuad as the single place where the offset is
        // applied.
        this.renderRotatedQuad(vertexConsumer, camera, quaternionf, partialTick, x, z);
    }

    protected void renderRotatedQuad(class_4588 vertexConsumer, class_4184 camera, Quaternionf quaternionf, float partialTick, float x, float z) {
        class_243 vec3 = camera.method_19326();
        // Each axis is interpolated with partialTick between the saved previous field and the
        // current one, made camera-relative, then shifted by the offset; y gets no offset.
        // Example: a particle at x 10.5 with the camera at x 8 and offset 1.5 gives lerpedX 4.0.
        float lerpedX = (float)(class_3532.method_16436(partialTick, this.field_3858, this.field_3874) - vec3.method_10216() + x);
        float lerpedY = (float)(class_3532.method_16436(partialTick, this.field_3838, this.field_3854) - vec3.method_10214());
        float lerpedZ = (float)(class_3532.method_16436(partialTick, this.field_3856, this.field_3871) - vec3.method_10215() + z);
        this.method_60374(vertexConsumer, quaternionf, lerpedX, lerpedY, lerpedZ, partialTick);
    }

    @Override
    public int method_3068(float partialTick) {
        // Always returns 240: k is 240 >> 16 & 255 = 0, and j starts at 240, so any added f * 240
        // is clamped back to 240 whatever partialTick is.
        float f = (this.field_3866 + partialTick) / this.field_3847;
        f = class_3532.method_15363(f, 0.0F, 1.0F);
        int i = 240;
        int j = i & 255;
        int k = i >> 16 & 255;
        j += (int)(f * 15.0F * 16.0F);
        if (j > 240) {
            j = 240;
        }

        return j | k << 16;
    }

    @Override
    public void method_3070() {
        // This override neither calls super nor changes field_3874, field_3854 or field_3871, so
        // after these copies each previous/current pair is equal and renderRotatedQuad sees a
        // fixed position.
        this.field_3858 = this.field_3874;
        this.field_3838 = this.field_3854;
        this.field_3856 = this.field_3871;
        // Post-increment compares the old count, so with field_3847 = 100 the particle ends on its
        // 101st tick unless field_3841 has already reached 0 or below.
        if (this.field_3866++ >= this.field_3847 || this.field_3841 <= 0.0F) {
            this.method_3085();
        } else {
            // Checked against the incremented count, so fading starts at count 40; from 0.3,
            // twenty steps of 0.015 bring the value to about 0 near count 59, and the 0.01 guard
            // stops further steps once it is at or below 0.01.
            if (this.field_3866 >= this.field_3847 - 60 && this.field_3841 > 0.01F) {
                this.field_3841 = this.field_3841 - 0.015F;
            }

        }
    }

    @Override
    public class_3999 method_18122() {
        return class_3999.field_17829;
    }

    public static class Provider implements class_707<class_2400> {
        private final class_4002 sprite;

        public Provider(class_4002 spriteSet) {
            this.sprite = spriteSet;
        }

        public class_703 method_3090(class_2400 simpleParticleType, class_638 clientLevel, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            // Speeds and the option's contents are not used; every particle gets the provider's
            // sprite set and 0.3.
            EndPortalParticle endPortalParticle = new EndPortalParticle(clientLevel, x, y, z);
            endPortalParticle.method_18140(this.sprite);
            endPortalParticle.method_3083(0.3F);
            return endPortalParticle;
        }
    }
}
