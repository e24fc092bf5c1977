// Stand-in for Minecraft 1.21's ParticleType.
package net.minecraft;

import com.mojang.serialization.MapCodec;

/**
 * Drops the overrideLimiter flag, which ParticleType keeps.
 */
public abstract class class_2396<T extends class_2394> {
	protected class_2396(boolean overrideLimiter) {
	}

	public abstract MapCodec<T> method_29138();

	public abstract class_9139<? super class_9129, T> method_56179();
}
