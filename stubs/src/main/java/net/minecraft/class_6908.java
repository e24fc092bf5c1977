// Stand-in for Minecraft 1.21's BiomeTags (field_36518 = IS_NETHER).
package net.minecraft;

public class class_6908 {
	public static final class_6862<class_1959> field_36518 = new class_6862<>(class_2960.method_60655("minecraft", "is_nether"));
}
