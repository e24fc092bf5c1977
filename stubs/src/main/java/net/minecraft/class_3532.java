// Stand-in for Minecraft 1.21's Mth.
package net.minecraft;

public class class_3532 {
	public static float method_15363(float value, float min, float max) {
		return Math.min(Math.max(value, min), max);
	}

	public static double method_16436(double delta, double start, double end) {
		return start + delta * (end - start);
	}
}
