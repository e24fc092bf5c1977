/*
 * Adds visuals each time the end portal block's animateTick returns, and replaces the particle
 * handed to the addParticle call inside that method. With particles enabled, three candidate
 * points per call are drawn, each with a 1 in 5 chance of emitting a trail particle tinted from a
 * base hex colour. When the smoke type is FANCY, five candidate points each have a 1 in 10 chance
 * of emitting the registered ash particle above the block. The ModifyArg hook returns a stock
 * particle constant only for VANILLA and the mod's AIR particle otherwise.
 */
package net.talvetia.ambiance.mixin;

import net.minecraft.class_1937;
import net.minecraft.class_2334;
import net.minecraft.class_2338;
import net.minecraft.class_2394;
import net.minecraft.class_2398;
import net.minecraft.class_2680;
import net.minecraft.class_5819;
import net.talvetia.ambiance.Ambiance;
import net.talvetia.ambiance.client.particle.ParticleRegistry;
import net.talvetia.ambiance.client.particle.option.AshOption;
import net.talvetia.ambiance.client.particle.option.TrialOption;
import net.talvetia.ambiance.config.AmbianceConfig;
import net.talvetia.ambiance.util.MthHelper;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2334.class)
public class EndPortalBlockMixin {
    @Inject(at = @At("RETURN"), method = "animateTick")
    public void animateTick(class_2680 blockState, class_1937 level, class_2338 blockPos, class_5819 randomSource, CallbackInfo ci) {

        if (Ambiance.config.blocks.endPortal.enableParticle) {
            for (int i = 0; i < 3; ++i) {
                // Start points are uniform inside the block's unit cube; each speed is uniform
                // from -0.25 up to just under 0.25.
                double x = blockPos.method_10263() + randomSource.method_43058();
                double y = blockPos.method_10264() + randomSource.method_43058();
                double z = blockPos.method_10260() + randomSource.method_43058();
                double xSpeed = (randomSource.method_43057() - 0.5D) * 0.5D;
                double ySpeed = (randomSource.method_43057() - 0.5D) * 0.5D;
                double zSpeed = (randomSource.method_43057() - 0.5D) * 0.5D;
                // For a draw of 0 or 1, side becomes -1 or 1 and picks the side of the centre.
                int side = randomSource.method_43048(2) * 2 - 1;

                // One horizontal axis is pinned 0.25 either side of the centre, at 0.25 or 0.75
                // into the block, and its velocity is pushed outward along side. The other
                // coordinates stay random.
                if (randomSource.method_43056()) {
                    x = blockPos.method_10263() + 0.5D + 0.25D * side;
                    // The pinned axis gets a speed of up to 2 in the side direction, e.g. side -1
                    // and a draw of 0.4 gives -0.8.
                    xSpeed = randomSource.method_43057() * 2.0F * side;
                } else {
                    z = blockPos.method_10260() + 0.5D + 0.25D * side;
                    zSpeed = randomSource.method_43057() * 2.0F * side;
                }
                // A fresh darker variant of the base colour is drawn for each candidate point.
                int randomColor = MthHelper.randomDarkerColor("489F98");
                if (randomSource.method_43048(5) == 1) {
                    // The first argument is 60 or 61, since Math.random times 2 truncates to 0 or
                    // 1, and the size argument is the configured particleSize over 10, e.g. 5
                    // gives 0.5. The x and z speeds gain a further 0 to 1, and y gains 3.
                    level.method_8494(TrialOption.create((int) (Math.random() * 2.0D) + 60, 1, 2.5f, Ambiance.config.blocks.endPortal.particleSize / 10f, randomColor, 0.7f), x, y, z, xSpeed + randomSource.method_43058(), ySpeed + 3f, zSpeed + randomSource.method_43058());
                }
            }
        }

        if (Ambiance.config.blocks.endPortal.smokeType == AmbianceConfig.ambiance$type.FANCY) {
            for (int i = 0; i < 5; ++i) {
                int randomColor = MthHelper.randomDarkerColor("85C6C1");
                double x = blockPos.method_10263() + randomSource.method_43058();
                double z = blockPos.method_10260() + randomSource.method_43058();
                // One minus a draw in [0, 1) lies in (0, 1], so y ends up more than 0.6 and at
                // most 1.6 above the base.
                double y = blockPos.method_10264() + (1.0D - randomSource.method_43058()) + 0.6;
                // Colour and position are drawn before this 1 in 10 check, so skipped iterations
                // still consume random draws.
                if (randomSource.method_43048(10) != 0) continue;
                // The first number passed is 35 or 36; x and z get up to 0.2 of extra jitter, and
                // the particle has zero velocity.
                level.method_8494(AshOption.create(ParticleRegistry.END_PORTAL_ASH.get(), (int) (Math.random() * 2.0D) + 35, Ambiance.config.blocks.endPortal.particleSize / 10f, 0.0001f, 0f, randomColor, 0.3f),
                        x + randomSource.method_43058() / 5,
                        y,
                        z + randomSource.method_43058() / 5,
                        0, 0, 0);
            }
        }
    }

    // Swaps the vanilla portal particle depending on the configured smoke type
    @ModifyArg(method = "animateTick", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/level/Level;addParticle(Lnet/minecraft/core/particles/ParticleOptions;DDDDDD)V"))
    public class_2394 animateTick(class_2394 particleOptions) {
        if (Ambiance.config.blocks.endPortal.smokeType == AmbianceConfig.ambiance$type.VANILLA) {
            return class_2398.field_11251;
        }
        if (Ambiance.config.blocks.endPortal.smokeType == AmbianceConfig.ambiance$type.FANCY) {
            return ParticleRegistry.AIR.get();
        }

        return ParticleRegistry.AIR.get();
    }
}
