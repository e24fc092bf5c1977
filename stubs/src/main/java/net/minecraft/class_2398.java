// Stand-in for Minecraft 1.21's ParticleTypes: the vanilla types the mod adds, registered under minecraft ids.
package net.minecraft;

import com.mojang.serialization.MapCodec;

import java.util.Map;

/**
 * Registers only six types, while ParticleTypes registers every vanilla one.
 */
public class class_2398 {
	public static final class_2400 field_11251 = register("smoke", new class_2400(false));
	public static final class_2400 field_11239 = register("lava", new class_2400(false));
	public static final class_2400 field_11202 = register("splash", new class_2400(false));
	public static final class_2400 field_11238 = register("bubble", new class_2400(false));
	public static final class_2400 field_23114 = register("soul", new class_2400(false));
	public static final class_2396<class_2388> field_11206 = register("falling_dust", new class_2396<class_2388>(false) {
		public MapCodec<class_2388> method_29138() {
			return MapCodec.of(o -> Map.of("block_state", o.state()), fields -> new class_2388(this, (class_2680) fields.get("block_state")));
		}

		public class_9139<? super class_9129, class_2388> method_56179() {
			// Throws, where Minecraft's falling-dust codec sends the block state.
			throw new UnsupportedOperationException("block states are not sent by this stand-in");
		}
	});

	private static <T extends class_2396<?>> T register(String path, T type) {
		return class_2378.method_10230(class_7923.field_41180, class_2960.method_60655("minecraft", path), type);
	}
}
