/*
 * Adds an override of the inherited method that receives a state, level, position and random
 * source for the decorated pot block. It runs the superclass version first, then occasionally
 * puffs particles above the pot and, if enabled, plays a sound. A shadowed static boolean property
 * from the target class is read off the block state to gate the effect.
 */
package net.talvetia.ambiance.mixin;

import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_8168;
import net.talvetia.ambiance.Ambiance;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_8168.class)
public class DecoratedPotBlockMixin extends class_2248 {
    @Shadow
    @Final
    private static class_2746 field_42756;

    /**
     * Only forwards the properties to the superclass constructor; the mixin keeps no state of its
     * own.
     */
    public DecoratedPotBlockMixin(class_4970.class_2251 properties) {
        super(properties);
    }

    @Override
    public void method_9496(class_2680 blockState, class_1937 level, class_2338 blockPos, class_5819 randomSource) {
        // Calling super first keeps whatever the inherited method already does for this block.
        super.method_9496(blockState, level, blockPos, randomSource);

        // All four checks must pass: the block is the pot type, the shadowed property is true, a
        // draw of 0 from bound 200 (a 1 in 200 chance per call), and the particle toggle is on.
        // The sound sits inside this branch, so turning particles off also silences it.
        if (blockState.method_26204() instanceof class_8168 && blockState.method_11654(field_42756) && randomSource.method_43048(200) == 0 && Ambiance.config.blocks.decoratedPot.enableParticle) {
            for (int i = 0; i < 3; i++) {
                // Three particles spawn at the same point, centred and 1.25 above the base, all
                // with zero velocity.
                level.method_8494(class_2398.field_11238,
                        blockPos.method_10263() + 0.5,
                        blockPos.method_10264() + 1.25,
                        blockPos.method_10260() + 0.5,
                        0, 0, 0);
            }
            if (Ambiance.config.blocks.decoratedPot.enableSound) {
                // The sound plays at the block's raw coordinates, not at the particle point. Pitch
                // is 0.9 plus up to 0.15 times a random float.
                level.method_8486(blockPos.method_10263(), blockPos.method_10264(), blockPos.method_10260(), class_3417.field_15161, class_3419.field_15245, Ambiance.config.blocks.decoratedPot.soundVolume, 0.9F + randomSource.method_43057() * 0.15F, false);
            }
        }
    }
}
