/*
 * Lets other code call the target class's saveAdditional method, passing an nbt compound and a
 * provider, through a generated invoker.
 */
package net.talvetia.ambiance.mixin;

import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_7225;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_2586.class)
public interface BlockEntityAccessor {
    @Invoker("saveAdditional")
    void invokeSaveAdditional(class_2487 nbt, class_7225.class_7874 provider);
}
