/*
 * Registers particle types and sound events under ids built by Ambiance.name from the given name.
 * Registration happens when each method is called, not when the returned Supplier is read. The
 * Supplier only hands back the instance captured at that moment.
 */
package net.talvetia.ambiance.platform;

import com.mojang.serialization.MapCodec;

import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.class_2378;
import net.minecraft.class_2394;
import net.minecraft.class_2396;
import net.minecraft.class_2400;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;
import net.minecraft.class_9129;
import net.minecraft.class_9139;
import net.talvetia.ambiance.Ambiance;
import net.talvetia.ambiance.platform.services.RegistryHelper;

public class FabricRegistryHelper implements RegistryHelper {

    public <T extends class_2396<?>> Supplier<class_2400> registerParticle(String name, Boolean alwaysShow){
        //particletypes
        class_2400 particle = class_2378.method_10230(class_7923.field_41180, Ambiance.name(name), new class_2400(alwaysShow));
        return () -> particle;
    }

    public <T extends class_2394> Supplier<class_2396<T>> registerParticle(String name, boolean alwaysShow, Function<class_2396<T>, MapCodec<T>> codecFactory, Function<class_2396<T>, class_9139<? super class_9129, T>> streamCodecFactory) {
        // The anonymous subclass builds both codecs by passing the particle type itself to the
        // caller's factories, so a codec can refer back to its own type. Nothing is cached, so the
        // factory runs again on every codec request.
        class_2396<T> particle = class_2378.method_10230(class_7923.field_41180, Ambiance.name(name), new class_2396<T>(alwaysShow) {
            @Override
            public MapCodec<T> method_29138() {
                return codecFactory.apply(this);
            }

            @Override
            public class_9139<? super class_9129, T> method_56179() {
                return streamCodecFactory.apply(this);
            }
        });
        return () -> particle;
    }

    public Supplier<class_3414> registerSound(String name, float distance) {
        //soundevents
        class_2960 id = Ambiance.name(name);
        // One id serves as both the registry key and the event's own location, so the two always
        // match; distance is passed to the event factory unchanged.
        class_3414 soundEvent = class_2378.method_10230(class_7923.field_41172, id, class_3414.method_47909(id, distance));
        return () -> soundEvent;
    }

}
