/*
 * Declares the mod's particle types as static Supplier fields, each registered through the helper
 * that Services finds when this class loads. Simple types carry no options; the others pass codec
 * and stream-codec factories, and AshOption and TrialOption build theirs from the type they are
 * handed. init is empty: calling it only makes the JVM run these initializers.
 */
package net.talvetia.ambiance.client.particle;

import java.util.function.Supplier;

import net.minecraft.class_2396;
import net.minecraft.class_2400;
import net.minecraft.class_9381;
import net.talvetia.ambiance.client.particle.option.AshOption;
import net.talvetia.ambiance.client.particle.option.TrialOption;
import net.talvetia.ambiance.platform.Services;

public class ParticleRegistry {
	public static final Supplier<class_2400> AIR = Services.REGISTRY.registerParticle("air", true);
	public static final Supplier<class_2400> END_PORTAL = Services.REGISTRY.registerParticle("end_portal", true);
	public static final Supplier<class_2396<AshOption>> END_PORTAL_ASH = Services.REGISTRY.registerParticle("end_portal_ash", true, AshOption::codec, AshOption::streamCodec);
	public static final Supplier<class_2396<TrialOption>> TRIAL = Services.REGISTRY.registerParticle("trial", true, TrialOption::codec, TrialOption::streamCodec);
	/**
	 * PORTAL_ASH and REVERSE_PORTAL_ASH reuse TrialOption's codecs. TrialOption.create always tags
	 * options with TRIAL, so options for these two have to be built with the constructor, as
	 * ParticlesTest does.
	 */
	public static final Supplier<class_2396<TrialOption>> PORTAL_ASH = Services.REGISTRY.registerParticle("portal_ash", true, TrialOption::codec, TrialOption::streamCodec);
	public static final Supplier<class_2396<TrialOption>> REVERSE_PORTAL_ASH = Services.REGISTRY.registerParticle("reverse_portal_ash", true, TrialOption::codec, TrialOption::streamCodec);
	/**
	 * These three use class_9381's codec factories instead of a mod option class; the tests build
	 * their options with class_9381.method_58256 and an ARGB int.
	 */
	public static final Supplier<class_2396<class_9381>> ENDER_EYE_PLACE = Services.REGISTRY.registerParticle("ender_eye_place", true, class_9381::method_58254, class_9381::method_58255);
	public static final Supplier<class_2396<class_9381>> FIRE_ASH = Services.REGISTRY.registerParticle("fire_ash", true, class_9381::method_58254, class_9381::method_58255);
	public static final Supplier<class_2396<class_9381>> VANILLA_SMOKE = Services.REGISTRY.registerParticle("vanilla_smoke", true, class_9381::method_58254, class_9381::method_58255);

	public static void init() {
	}
}
