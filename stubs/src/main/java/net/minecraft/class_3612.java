// Stand-in for Minecraft 1.21's Fluids (field_15910 = WATER, field_15908 = LAVA, field_15906 = EMPTY).
package net.minecraft;

public class class_3612 {
	public static final class_3611 field_15906 = new class_3611();
	public static final class_3611 field_15910 = new class_3611();
	public static final class_3611 field_15908 = new class_3611();
}
