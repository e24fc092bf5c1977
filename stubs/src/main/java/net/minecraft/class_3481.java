// Stand-in for Minecraft 1.21's BlockTags (field_21952 = FIRE).
package net.minecraft;

public class class_3481 {
	public static final class_6862<class_2248> field_21952 = new class_6862<>(class_2960.method_60655("minecraft", "fire"));
}
