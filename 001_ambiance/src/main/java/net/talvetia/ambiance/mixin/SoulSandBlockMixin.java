/*
 * Adds two independent particle effects to the soul sand block's inherited method that takes a
 * state, level, position and random source, after the superclass runs. A rare effect places one
 * particle 1.2 above a random point on the block, but only when a lookup on the level at that
 * position passes a tag check. A more frequent effect hands a particle built from the block's own
 * state to a helper whenever the neighbouring position from method_10074 holds a state that isFree
 * accepts.
 */
package net.talvetia.ambiance.mixin;

import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2388;
import net.minecraft.class_2398;
import net.minecraft.class_2492;
import net.minecraft.class_2680;
import net.minecraft.class_3481;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_5945;
import net.minecraft.class_6908;
import net.talvetia.ambiance.Ambiance;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(class_2492.class)
public class SoulSandBlockMixin extends class_2248 {
    public SoulSandBlockMixin(class_4970.class_2251 properties) {
        super(properties);
    }

    @Override
    public void method_9496(class_2680 blockState, class_1937 level, class_2338 blockPos, class_5819 randomSource) {
        super.method_9496(blockState, level, blockPos, randomSource);


        // A draw of 1 from bound 1000 gives roughly a 1 in 1000 chance per call, and the tag
        // lookup runs only after that draw passes.
        if (blockState.method_26204() instanceof class_2492 && randomSource.method_43048(1000) == 1 && Ambiance.config.blocks.soulSand.enableParticle) {
            if (level.method_23753(blockPos).method_40220(class_6908.field_36518)) {
                final double x = blockPos.method_10263() + randomSource.method_43058();
                final double y = blockPos.method_10264() + 1.2D;
                final double z = blockPos.method_10260() + randomSource.method_43058();
                level.method_8494(class_2398.field_23114, x, y, z, 0.0, 0.0, 0.0);
            }
        }

        // This branch does not depend on the first: it needs a draw of 0 from bound 16, a free
        // neighbouring state and the same particle toggle used by the rare effect.
        if (randomSource.method_43048(16) == 0 && isFree(level.method_8320(blockPos.method_10074())) && Ambiance.config.blocks.soulSand.enableParticle) {
            class_5945.method_49099(level, blockPos, randomSource, new class_2388(class_2398.field_11206, blockState));
        }
    }

    @Unique
    private static boolean isFree(class_2680 state) {
        return state.method_26215()
                || state.method_26164(class_3481.field_21952)
                || state.method_51176()
                || state.method_45474();
    }


}
