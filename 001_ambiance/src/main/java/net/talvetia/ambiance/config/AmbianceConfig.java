/*
 * Config tree that MidnightConfig saves as JSON and edits by a dotted path such as
 * blocks.cauldron.lava.soundVolume. Nested objects form the path segments, and each leaf's
 * initializer is its default. Decorated pots and both cauldron fluids share Effects, so a field
 * added there appears under all three.
 */
package net.talvetia.ambiance.config;

import eu.midnightdust.lib.config.MidnightConfig;

public class AmbianceConfig extends MidnightConfig {
	public enum ambiance$type {
		VANILLA, FANCY
	}

	public Blocks blocks = new Blocks();

	public static class Blocks {
		public EndPortal endPortal = new EndPortal();
		public Cauldron cauldron = new Cauldron();
		public SoulSand soulSand = new SoulSand();
		public Effects decoratedPot = new Effects();
	}

	public static class EndPortal {
		public boolean enableParticle = true;
		/**
		 * With VANILLA, BlockEffectsTest expects vanilla smoke kept and no ash added.
		 */
		public ambiance$type smokeType = ambiance$type.FANCY;
		public int particleSize = 2;
	}

	public static class Cauldron {
		public Effects water = new Effects();
		public Effects lava = new Effects();
	}

	public static class SoulSand {
		public boolean enableParticle = true;
	}

	public static class Effects {
		public boolean enableParticle = true;
		public boolean enableSound = true;
		public float soundVolume = 0.5F;
	}
}
