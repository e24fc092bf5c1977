/*
 * Short-lived particle drawn as eight quads around its spawn point, tinted by the Provider from a
 * class_9381. It does not override method_3070; its fade is computed inside method_3074, which
 * writes field_3841 from the current count before emitting each frame's quads. Rotation reuse and
 * camera-relative placement work as in EndPortalParticle.
 */
package net.talvetia.ambiance.client.particle;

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
import net.minecraft.class_9381;

import org.joml.Quaternionf;

public class EnderEyePlaceParticle extends class_4003 {

    EnderEyePlaceParticle(class_638 clientLevel, double x, double y, double z) {
        super(clientLevel, x, y, z, 0, 0,
                0);
        this.field_3847 = 30;
        this.field_3844 = 0.1F;
        this.field_17867 = 0.26F;
        this.method_3080(0.8F, 0.8F);


        this.field_3852 = 0.0D;
        this.field_3869 = 0.0D;
        this.field_3850 = 0.0D;
    }

    // fades out over its lifetime; two opposite-facing quads on each of the four sides
    @Override
    public void method_3074(class_4588 vertexConsumer, class_4184 camera, float partialTick) {
        // At count 15 with partialTick 0.5 this gives 1 - 15.5/30 ≈ 0.48, and 0 from count 30 on;
        // field_3841 is overwritten every frame, whatever was set before.
        this.field_3841 = 1.0F - class_3532.method_15363((this.field_3866 + partialTick) / this.field_3847, 0.0F, 1.0F);
        Quaternionf quaternionf = new Quaternionf();
        // The ±0.26 offsets match the 0.26 stored in field_17867; they go on x for the ±1.57
        // rotations and on z for 0 and 3.14.
        this.renderParticle(vertexConsumer, camera, quaternionf.rotationY(-1.57F), partialTick, 0.26F, 0.0F);
        this.renderParticle(vertexConsumer, camera, quaternionf.rotationY(1.57F), partialTick, 0.26F, 0.0F);
        this.renderParticle(vertexConsumer, camera, quaternionf.rotationY(-1.57F), partialTick, -0.26F, 0.0F);
        this.renderParticle(vertexConsumer, camera, quaternionf.rotationY(1.57F), partialTick, -0.26F, 0.0F);

        this.renderParticle(vertexConsumer, camera, quaternionf.rotationY(3.14F), partialTick, 0.0F, 0.26F);
        this.renderParticle(vertexConsumer, camera, quaternionf.rotationY(0), partialTick, 0.0F, 0.26F);
        this.renderParticle(vertexConsumer, camera, quaternionf.rotationY(3.14F), partialTick, 0.0F, -0.26F);
        this.renderParticle(vertexConsumer, camera, quaternionf.rotationY(0), partialTick, 0.0F, -0.26F);


    }

    protected void renderParticle(class_4588 vertexConsumer, class_4184 camera, Quaternionf quaternionf, float partialTick, float x, float z) {
        this.renderRotatedQuad(vertexConsumer, camera, quaternionf, partialTick, x, z);
    }

    protected void renderRotatedQuad(class_4588 vertexConsumer, class_4184 camera, Quaternionf quaternionf, float partialTick, float x, float z) {
        // Same placement as in EndPortalParticle: interpolated, camera-relative, offset only on x
        // and z.
        class_243 vec3 = camera.method_19326();
        float lerpedX = (float)(class_3532.method_16436(partialTick, this.field_3858, this.field_3874) - vec3.method_10216() + x);
        float lerpedY = (float)(class_3532.method_16436(partialTick, this.field_3838, this.field_3854) - vec3.method_10214());
        float lerpedZ = (float)(class_3532.method_16436(partialTick, this.field_3856, this.field_3871) - vec3.method_10215() + z);
        this.method_60374(vertexConsumer, quaternionf, lerpedX, lerpedY, lerpedZ, partialTick);
    }


    @Override
    public int method_3068(float partialTick) {
        // Always returns 240: j starts at 255 & 255 = 255, already above 240, so the clamp fires
        // whatever f is, and k is 255 >> 16 & 255 = 0.
        float f = (this.field_3866 + partialTick) / this.field_3847;
        f = class_3532.method_15363(f, 0.0F, 1.0F);
        int i = 255;
        int j = i & 255;
        int k = i >> 16 & 255;
        j += (int)(f * 15.0F * 16.0F);
        if (j > 240) {
            j = 240;
        }

        return j | k << 16;
    }

    @Override
    public class_3999 method_18122() {
        return class_3999.field_17829;
    }

    public static class Provider implements class_707<class_9381> {
        private final class_4002 sprite;

        public Provider(class_4002 spriteSet) {
            this.sprite = spriteSet;
        }

        public class_703 method_3090(class_9381 colorParticleOption, class_638 clientLevel, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            // Speeds are not used; the color comes from the option's three components via
            // method_58259, method_58263 and method_58264.
            EnderEyePlaceParticle eyePlaceParticle = new EnderEyePlaceParticle(clientLevel, x, y, z);
            eyePlaceParticle.method_18140(this.sprite);
            eyePlaceParticle.method_3083(1.0F);
            eyePlaceParticle.method_3084(colorParticleOption.method_58259(), colorParticleOption.method_58263(), colorParticleOption.method_58264());
            return eyePlaceParticle;
        }
    }
}
