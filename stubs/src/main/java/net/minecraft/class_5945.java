// Stand-in for Minecraft 1.21's ParticleUtils.
package net.minecraft;

public class class_5945 {
	public static void method_49099(class_1937 level, class_2338 pos, class_5819 random, class_2394 particle) {
		double x = pos.method_10263() + random.method_43058();
		double y = pos.method_10264() - 0.05;
		double z = pos.method_10260() + random.method_43058();
		level.method_8494(particle, x, y, z, 0.0, 0.0, 0.0);
	}
}
