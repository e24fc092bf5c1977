/*
 * Checks NbtGetter.endrem$getEyeType. With no block entity at the position it gives "evil_eye";
 * when the saved tag has eye_inside it gives that value; when the block entity saves nothing it
 * gives an empty string.
 */
package net.talvetia.ambiance;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_638;
import net.minecraft.class_7225;
import net.talvetia.ambiance.util.NbtGetter;

import org.junit.jupiter.api.Test;

class NbtGetterTest extends SceneTest {
	@Test
	void eyeTypeComesFromTheSavedBlockEntityOrIsEvilEye() {
		class_638 level = run("ticks 0");
		class_2338 pos = new class_2338(1, 2, 3);
		assertEquals("evil_eye", NbtGetter.endrem$getEyeType(level, pos));
		// The anonymous block entity overrides method_11007 to write the tag that the getter
		// reads.
		level.blockEntities.put(pos, new class_2586() {
			@Override
			protected void method_11007(class_2487 tag, class_7225.class_7874 registries) {
				tag.method_10582("eye_inside", "cursed_eye");
			}
		});
		assertEquals("cursed_eye", NbtGetter.endrem$getEyeType(level, pos));
		level.blockEntities.put(pos, new class_2586() {
		});
		assertEquals("", NbtGetter.endrem$getEyeType(level, pos));
	}
}
