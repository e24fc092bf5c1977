package net.talvetia.ambiance.client;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;
import net.talvetia.ambiance.Ambiance;

/**
 * Calling init() loads this class, which runs the static registration below; init itself only
 * logs.
 */
public class SoundRegistry {
	public static final class_3414 ENDER_EYE_PLACED = register("ender_eye_placed");

	public static class_3414 register(String id) {
		class_2960 loc = Ambiance.name(id);
		return class_2378.method_10230(class_7923.field_41172, loc, class_3414.method_47908(loc));
	}

	public static void init() {
		Ambiance.LOGGER_DEBUG.info("Registered sounds");
	}
}
