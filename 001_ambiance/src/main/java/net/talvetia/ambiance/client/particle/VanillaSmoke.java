package net.talvetia.ambiance.client.particle;

import net.minecraft.class_4002;
import net.minecraft.class_4794;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;
import net.minecraft.class_9381;

/**
 * Runs the base tick, then replaces its transparency with a fade over the second half of life.
 */
public class VanillaSmoke extends class_4794 {
    private final class_4002 sprites;

    protected VanillaSmoke(class_638 pLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed, float pQuadSizeMultiplier, class_4002 pSprites) {
        // Fixed values go to super, while the incoming speeds and pQuadSizeMultiplier pass
        // through.
        super(pLevel, pX, pY, pZ, 0.1F, 0.1F, 0.1F, pXSpeed, pYSpeed, pZSpeed, pQuadSizeMultiplier, pSprites, 0.3F, 20, -0.05F, true);
        this.sprites = pSprites;
    }

    @Override
    public void method_3070() {
        // super runs first, so the value set below overrides whatever it set for field_3841.
        super.method_3070();
        if ( this.field_3866 > this.field_3847 / 2) {
            // Keeps (left + 1) / (left + 2) of the value each tick, so it falls in even steps from
            // the option's value and reaches 0 on the tick that super ends the particle.
            this.method_3083(this.field_3841 * (this.field_3847 - this.field_3866 + 1) / (this.field_3847 - this.field_3866 + 2));
        }
        this.method_18142(this.sprites);
    }

    protected int method_3068(float partialTick) {
        return 240;
    }

    public static class Provider implements class_707<class_9381> {
        private final class_4002 sprites;

        public Provider(class_4002 pSprites) {
            this.sprites = pSprites;
        }

        public class_703 method_3090(class_9381 pType, class_638 pLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed) {
            VanillaSmoke particle = new VanillaSmoke(pLevel, pX, pY, pZ, pXSpeed, pYSpeed, pZSpeed, 1.0F, this.sprites);
            particle.method_3084(pType.method_58259(), pType.method_58263(), pType.method_58264());
            // The option's value holds until the count passes half of field_3847, then fades.
            particle.method_3083(pType.method_58265());
            return particle;
        }
    }
}
