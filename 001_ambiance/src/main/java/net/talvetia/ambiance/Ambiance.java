/*
 * Loads the config into the static config field through MidnightConfig, then calls the particle
 * and sound registries' init methods. ParticleRegistry.init has an empty body, so calling it only
 * makes that class load and register its particle types.
 */
package net.talvetia.ambiance;

import eu.midnightdust.lib.config.MidnightConfig;

import net.minecraft.class_2960;
import net.talvetia.ambiance.client.SoundRegistry;
import net.talvetia.ambiance.client.particle.ParticleRegistry;
import net.talvetia.ambiance.config.AmbianceConfig;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Ambiance {
	public static final String MOD_ID = "ambiance";
	public static final Logger LOGGER_DEBUG = LoggerFactory.getLogger("Ambiance");
	public static AmbianceConfig config;

	public static void init() {
		config = MidnightConfig.init(MOD_ID, AmbianceConfig.class);
		ParticleRegistry.init();
		SoundRegistry.init();
	}

	/**
	 * Every id built here shares the MOD_ID namespace; name("trial") pairs "ambiance" with
	 * "trial".
	 */
	public static class_2960 name(String path) {
		return class_2960.method_60655(MOD_ID, path);
	}
}
