/*
 * Declares the registration calls that shared code depends on: a plain particle, a particle whose
 * type carries caller-supplied map and stream codecs, and a sound with a distance.
 * FabricRegistryHelper is the implementation shown, and each call returns a Supplier of the
 * registered object.
 */
package net.talvetia.ambiance.platform.services;

import com.mojang.serialization.MapCodec;

import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.class_2394;
import net.minecraft.class_2396;
import net.minecraft.class_2400;
import net.minecraft.class_3414;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public interface RegistryHelper {

    <T extends class_2396<?>> Supplier<class_2400> registerParticle(String name, Boolean alwaysShow);

    <T extends class_2394> Supplier<class_2396<T>> registerParticle(String name, boolean alwaysShow, Function<class_2396<T>, MapCodec<T>> codecFactory, Function<class_2396<T>, class_9139<? super class_9129, T>> streamCodecFactory);

    Supplier<class_3414> registerSound(String name, float distance);
}
