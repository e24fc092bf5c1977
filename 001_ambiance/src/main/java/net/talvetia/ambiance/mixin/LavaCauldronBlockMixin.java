/*
 * Overrides the inherited method that takes a state, level, position and random source for the
 * lava cauldron. After the superclass runs, it may spawn one particle and play one sound at a
 * random point 1.2 above the block.
 */
package net.talvetia.ambiance.mixin;

import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_4970;
import net.minecraft.class_5553;
import net.minecraft.class_5819;
import net.talvetia.ambiance.Ambiance;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_5553.class)
public class LavaCauldronBlockMixin extends class_2248 {
    public LavaCauldronBlockMixin(class_4970.class_2251 properties) {
        super(properties);
    }

    @Override
    public void method_9496(class_2680 blockState, class_1937 level, class_2338 blockPos, class_5819 randomSource) {
        super.method_9496(blockState, level, blockPos, randomSource);

        // x and z are uniform across the block's footprint, computed before the type check and
        // shared by the particle and the sound.
        final double x = blockPos.method_10263() + randomSource.method_43058();
        final double y = blockPos.method_10264() + 1.2D;
        final double z = blockPos.method_10260() + randomSource.method_43058();

        if (blockState.method_26204() instanceof class_5553) {
            // The particle and the sound each make their own draw against bound 10 and need a 1,
            // so each fires with a 1 in 10 chance independently, and both fire together 1 in 100.
            if (Ambiance.config.blocks.cauldron.lava.enableParticle && randomSource.method_43048(10) == 1) {
                level.method_8494(class_2398.field_11239, x, y, z, 0.0, 0.0, 0.0);
            }
            if (Ambiance.config.blocks.cauldron.lava.enableSound && randomSource.method_43048(10) == 1) {
                // Volume comes from config, and pitch ranges from 0.9 to just under 1.05.
                level.method_8486(x, y, z, class_3417.field_14576, class_3419.field_15245, Ambiance.config.blocks.cauldron.lava.soundVolume, 0.9F + randomSource.method_43057() * 0.15F, false);
            }
        }

    }

}
