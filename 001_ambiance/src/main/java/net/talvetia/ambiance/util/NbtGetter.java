/*
 * Reports the eye type held by the block entity at a position by serialising its data and reading
 * one string field.
 */
package net.talvetia.ambiance.util;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.talvetia.ambiance.mixin.BlockEntityAccessor;

public class NbtGetter {

    public static String endrem$getEyeType(class_1937 world, class_2338 blockPos) {

        class_2586 blockentity = world.method_8321(blockPos);

        if (blockentity != null) {

            // Starting from an empty compound means only what the invoked save method writes can
            // be read back under "eye_inside".
            class_2487 nbtData = new class_2487();

            ((BlockEntityAccessor) blockentity).invokeSaveAdditional(nbtData, null);

            System.out.println(nbtData);

            return nbtData.method_10558("eye_inside");
        }

        // Positions without a block entity report "evil_eye" rather than null.
        return "evil_eye";
    }
}
