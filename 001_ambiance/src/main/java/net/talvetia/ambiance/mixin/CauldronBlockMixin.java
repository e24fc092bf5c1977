/*
 * After the target block finishes handling a stalactite drip, adds one particle above the
 * cauldron's centre when the dripped fluid equals one of two fluid constants and the matching
 * water or lava config toggle is on; any other fluid adds nothing.
 */
package net.talvetia.ambiance.mixin;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2680;
import net.minecraft.class_3611;
import net.minecraft.class_3612;
import net.minecraft.class_5546;
import net.talvetia.ambiance.Ambiance;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_5546.class)
public class CauldronBlockMixin {
    @Inject(at = @At("RETURN"), method = "receiveStalactiteDrip")
    private void receiveStalactiteDrip(class_2680 state, class_1937 level, class_2338 pos, class_3611 fluid, CallbackInfo ci) {
        // The particle sits on the block's centre column, 1.2 above its base, e.g. pos (4, 10, -3)
        // gives (4.5, 11.2, -2.5), with zero velocity.
        final double x = pos.method_10263() + 0.5D;
        final double y = pos.method_10264() + 1.2D;
        final double z = pos.method_10260() + 0.5D;
        if (fluid == class_3612.field_15910 && Ambiance.config.blocks.cauldron.water.enableParticle) {
            level.method_8494(class_2398.field_11202, x, y, z, 0.0, 0.0, 0.0);
        } else if (fluid == class_3612.field_15908 && Ambiance.config.blocks.cauldron.lava.enableParticle) {
            level.method_8494(class_2398.field_11239, x, y, z, 0.0, 0.0, 0.0);
        }

    }
}
