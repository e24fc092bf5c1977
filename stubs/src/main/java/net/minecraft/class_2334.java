// Stand-in for Minecraft 1.21's EndPortalBlock: its client tick adds one smoke particle, as the real block does.
package net.minecraft;

public class class_2334 extends class_2248 {
	public class_2334(class_4970.class_2251 properties) {
		super(properties);
	}

	@Override
	public void method_9496(class_2680 state, class_1937 level, class_2338 pos, class_5819 random) {
		double x = pos.method_10263() + random.method_43058();
		double y = pos.method_10264() + 0.8;
		double z = pos.method_10260() + random.method_43058();
		level.method_8494(class_2398.field_11251, x, y, z, 0.0, 0.0, 0.0);
	}
}
