// Stand-in for Minecraft 1.21's Level.
package net.minecraft;

/**
 * Block, block entity and biome lookups are abstract here, unlike Minecraft's Level.
 */
public abstract class class_1937 {
	public final class_5819 field_9229;

	protected class_1937(class_5819 random) {
		this.field_9229 = random;
	}

	public abstract class_2680 method_8320(class_2338 pos);

	public abstract class_2586 method_8321(class_2338 pos);

	public abstract class_6880<class_1959> method_23753(class_2338 pos);

	public abstract void method_8494(class_2394 particle, double x, double y, double z, double xd, double yd, double zd);

	public abstract void method_8486(double x, double y, double z, class_3414 sound, class_3419 source, float volume, float pitch, boolean distanceDelay);
}
