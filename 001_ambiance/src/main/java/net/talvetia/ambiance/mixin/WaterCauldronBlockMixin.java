/*
 * Runs after the water cauldron's entityInside handler returns and reacts to the entity's current
 * velocity with a sound and a particle, each behind its own config toggle. Two separate checks can
 * both fire in one call. The first passes on sideways movement and a coin-flip draw. The second
 * passes whenever the velocity's field_1351 component is positive, with no draw. All randomness
 * comes from the level's own random source.
 */
package net.talvetia.ambiance.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5556;
import net.minecraft.class_5819;
import net.talvetia.ambiance.Ambiance;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_5556.class)
public class WaterCauldronBlockMixin {
    @Inject(at = @At("RETURN"), method = "entityInside")
    protected void entityInside(class_2680 state, class_1937 level, class_2338 pos, class_1297 entity, CallbackInfo ci) {
        // The sound position is drawn once and shared by both checks, while each particle draws
        // fresh x and z from the same source.
        final class_5819 randomSource = level.field_9229;
        final double x = pos.method_10263() + randomSource.method_43058();
        final double y = pos.method_10264() + 1.2D;
        final double z = pos.method_10260() + randomSource.method_43058();

        // The entity must move sideways (squared horizontal speed above 1.0E-6), followed by a
        // draw of 1 against bound 2.
        if (entity.method_18798().method_37268() > 1.0E-6D && randomSource.method_43048(2) == 1) {
            if (Ambiance.config.blocks.cauldron.water.enableSound) {
                // Volume comes from config, and pitch is 0.9 plus up to 0.15 times a random float.
                level.method_8486(x, y, z, class_3417.field_14810, class_3419.field_15245, Ambiance.config.blocks.cauldron.water.soundVolume, 0.9F + randomSource.method_43057() * 0.15F, false);
            }
            if (Ambiance.config.blocks.cauldron.water.enableParticle) {
                // The particle sits exactly 1 above the base, not at the 1.2 used for the sound,
                // with zero velocity.
                level.method_8494(
                        class_2398.field_11202,
                        pos.method_10263() + level.field_9229.method_43058(),
                        pos.method_10264() + 1,
                        pos.method_10260() + level.field_9229.method_43058(),
                        0.0,
                        0.0,
                        0.0
                );
            }
        }
        // There is no random gate here, so an entity that also passed the first check gets two
        // sounds and two particles in the same call.
        if (entity.method_18798().field_1351 > 0.0D) {
            if (Ambiance.config.blocks.cauldron.water.enableSound) {
                level.method_8486(x, y, z, class_3417.field_14810, class_3419.field_15245, Ambiance.config.blocks.cauldron.water.soundVolume, 0.9F + randomSource.method_43057() * 0.15F, false);
            }
            if (Ambiance.config.blocks.cauldron.water.enableParticle) {
                level.method_8494(
                        class_2398.field_11202,
                        pos.method_10263() + level.field_9229.method_43058(),
                        pos.method_10264() + 1,
                        pos.method_10260() + level.field_9229.method_43058(),
                        0.0,
                        0.0,
                        0.0
                );
            }
        }
    }
}
