// Stand-in for Minecraft 1.21's RandomSource, over java.util.Random.
package net.minecraft;

import java.util.Random;

/**
 * Seeded java.util.Random subclass, not Minecraft's RandomSource interface.
 */
public class class_5819 extends Random {
	public class_5819(long seed) {
		super(seed);
	}

	public int method_43048(int bound) {
		return nextInt(bound);
	}

	public boolean method_43056() {
		return nextBoolean();
	}

	public float method_43057() {
		return nextFloat();
	}

	public double method_43058() {
		return nextDouble();
	}

	public double method_43059() {
		return nextGaussian();
	}
}
