// Stand-in for Minecraft 1.21's SoundEvents: the vanilla sounds the mod plays.
package net.minecraft;

public class class_3417 {
	public static final class_3414 field_15161 = vanilla("block.bubble_column.upwards_ambient");
	public static final class_3414 field_14576 = vanilla("block.lava.pop");
	public static final class_3414 field_14810 = vanilla("entity.generic.splash");

	private static class_3414 vanilla(String path) {
		return class_3414.method_47908(class_2960.method_60655("minecraft", path));
	}
}
