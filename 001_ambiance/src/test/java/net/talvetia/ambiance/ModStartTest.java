/*
 * Checks the main start-up: every particle type and the ender_eye_placed sound are registered
 * under the ambiance namespace, and a config file with default values is written. It also checks
 * that the helper ServiceLoader found is FabricRegistryHelper and that its suppliers return the
 * very objects it registered.
 */
package net.talvetia.ambiance;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.util.function.Supplier;

import net.minecraft.class_2396;
import net.minecraft.class_2400;
import net.minecraft.class_3414;
import net.minecraft.class_7923;
import net.minecraft.class_9381;
import net.talvetia.ambiance.platform.FabricRegistryHelper;
import net.talvetia.ambiance.platform.Services;

import org.junit.jupiter.api.Test;

class ModStartTest extends SceneTest {
	@Test
	void mainEntrypointRegistersParticleTypesSoundAndWritesConfig() throws Exception {
		// The list must name every ParticleRegistry field; a type added there but left out here is
		// never checked.
		for (String name : new String[]{"trial", "end_portal_ash", "air", "end_portal", "ender_eye_place", "fire_ash", "vanilla_smoke", "portal_ash", "reverse_portal_ash"}) {
			assertNotNull(class_7923.field_41180.method_10223(Ambiance.name(name)), name);
		}
		assertNotNull(class_7923.field_41172.method_10223(Ambiance.name("ender_eye_placed")));
		// The file can only come from this start, because SceneTest deletes it before each test.
		assertTrue(Files.readString(CONFIG).contains("\"smokeType\": \"FANCY\""));
	}

	@Test
	void registryHelperFoundByServiceLoaderHandsBackWhatItRegistered() {
		assertInstanceOf(FabricRegistryHelper.class, Services.REGISTRY);
		// Registers with false, where ParticleRegistry passes true, and uses both particle
		// overloads plus the sound one.
		Supplier<class_2400> simple = Services.REGISTRY.registerParticle("test_simple", false);
		Supplier<class_2396<class_9381>> colored = Services.REGISTRY.registerParticle("test_colored", false, class_9381::method_58254, class_9381::method_58255);
		Supplier<class_3414> sound = Services.REGISTRY.registerSound("test_sound", 8.0F);
		// assertSame demands that the supplier return the registered instance itself, not just an
		// equal one.
		assertSame(class_7923.field_41180.method_10223(Ambiance.name("test_simple")), simple.get());
		assertSame(class_7923.field_41180.method_10223(Ambiance.name("test_colored")), colored.get());
		assertSame(class_7923.field_41172.method_10223(Ambiance.name("test_sound")), sound.get());
	}
}
