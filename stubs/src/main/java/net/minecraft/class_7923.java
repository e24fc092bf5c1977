// Stand-in for Minecraft 1.21's BuiltInRegistries: the particle type and sound event registries.
package net.minecraft;

public class class_7923 {
	public static final class_2378<class_2396<?>> field_41180 = new class_2378<>();
	public static final class_2378<class_3414> field_41172 = new class_2378<>();
}
