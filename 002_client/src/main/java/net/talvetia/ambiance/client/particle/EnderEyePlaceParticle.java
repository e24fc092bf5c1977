/*
 * Client-side particle that draws itself as eight textured quads forming four upright walls around
 * its position, like the sides of a box, and fades out over 30 ticks. The provider builds it from
 * the sprite set and a ColorParticleOption's colour. Each frame, method_3074 recomputes the fourth
 * colour component from age and then calls renderParticle once per quad. renderParticle passes to
 * renderRotatedQuad, which makes the position camera-relative. renderQuad then scales, rotates and
 * writes four vertices.
 */
package net.talvetia.ambiance.client.particle;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1158;
import net.minecraft.class_1160;
import net.minecraft.class_243;
import net.minecraft.class_3532;
import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_4184;
import net.minecraft.class_4588;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;
import net.talvetia.ambiance.client.particle.option.ColorParticleOption;

@Environment(EnvType.CLIENT)
public class EnderEyePlaceParticle extends class_4003 {

	/**
	 * field_3852, field_3869 and field_3850 are the offsets the other particles here pass to
	 * method_3069; zeroing them keeps this one in place for its 30-tick limit.
	 */
	protected EnderEyePlaceParticle(class_638 world, double x, double y, double z) {
		super(world, x, y, z);
		field_3847 = 30;
		field_3844 = 0.1f;
		field_17867 = 0.26f;
		method_3080(0.8f, 0.8f);
		field_3852 = 0;
		field_3869 = 0;
		field_3850 = 0;
	}

	@Override
	public void method_3074(class_4588 buffer, class_4184 camera, float tickProgress) {
		// Recomputed from age plus partial tick so the fade is smooth: at field_3866 15 and
		// tickProgress 0 it is 1 - 15/30 = 0.5. It reaches 0 at the limit, and clamping keeps it
		// within 0 to 1.
		field_3841 = 1f - class_3532.method_15363((field_3866 + tickProgress) / field_3847, 0f, 1f);

		// Single plane (at 0 degrees)
		class_1158 quat0 = new class_1158(new class_1160(0f, 1f, 0f), 0f, true);
		// The offset is added to the centre and is not rotated. The 0 and 180 degree quads lie in
		// the xy plane at z = ±0.26, and the ±90 degree quads lie in the zy plane at x = ±0.26.
		// Each wall is written twice, facing opposite ways.
		renderParticle(buffer, camera, quat0, tickProgress, 0f, 0.26f);
		renderParticle(buffer, camera, quat0, tickProgress, 0f, -0.26f);

		class_1158 quat1 = new class_1158(new class_1160(0f, 1f, 0f), 180f, true);
		renderParticle(buffer, camera, quat1, tickProgress, 0f, 0.26f);
		renderParticle(buffer, camera, quat1, tickProgress, 0f, -0.26f);

		// Perpendicular plane (at 90 degrees)
		class_1158 quat2 = new class_1158(new class_1160(0f, 1f, 0f), 90f, true);
		renderParticle(buffer, camera, quat2, tickProgress, 0.26f, 0f);
		renderParticle(buffer, camera, quat2, tickProgress, -0.26f, 0f);

		class_1158 quat3 = new class_1158(new class_1160(0f, 1f, 0f), -90f, true);
		renderParticle(buffer, camera, quat3, tickProgress, 0.26f, 0f);
		renderParticle(buffer, camera, quat3, tickProgress, -0.26f, 0f);
	}

	protected void renderParticle(class_4588 buffer, class_4184 camera, class_1158 quaternion,
			float tickProgress, float offsetX, float offsetZ) {
		renderRotatedQuad(buffer, camera, quaternion, tickProgress, offsetX, offsetZ);
	}

	protected void renderRotatedQuad(class_4588 buffer, class_4184 camera, class_1158 quaternion,
			float tickProgress, float offsetX, float offsetZ) {
		class_243 cameraPos = camera.method_19326();
		// Blends the previous position field_3858 toward the current field_3874 by tickProgress
		// and then subtracts the camera position, because the vertices are written relative to the
		// camera.
		float x = (float) (class_3532.method_16436(tickProgress, field_3858, field_3874) - cameraPos.field_1352 + offsetX);
		float y = (float) (class_3532.method_16436(tickProgress, field_3838, field_3854) - cameraPos.field_1351);
		float z = (float) (class_3532.method_16436(tickProgress, field_3856, field_3871) - cameraPos.field_1350 + offsetZ);

		renderQuad(buffer, quaternion, x, y, z, tickProgress);
	}

	protected void renderQuad(class_4588 buffer, class_1158 quaternion,
			float x, float y, float z, float tickProgress) {
		// Corners start at ±1, are scaled by method_18132 and turned about the quad's own centre,
		// and only then moved. Translating before scaling or rotating would scale and spin the
		// offset too.
		float quadSize = method_18132(tickProgress);
		float u0 = method_18133();
		float u1 = method_18134();
		float v0 = method_18135();
		float v1 = method_18136();
		int light = method_3068(tickProgress);

		class_1160[] vertices = {
			new class_1160(-1f, -1f, 0f),
			new class_1160(-1f, 1f, 0f),
			new class_1160(1f, 1f, 0f),
			new class_1160(1f, -1f, 0f)
		};

		for (class_1160 vertex : vertices) {
			vertex.method_4942(quadSize);
			vertex.method_19262(quaternion);
			vertex.method_4948(x, y, z);
		}

		// Corner order and UV pairs go together: (-1,-1) takes (u1,v1) and (1,1) takes (u0,v0).
		// Changing one without the other mirrors the sprite. method_1344 closes each vertex.
		buffer.method_22912(vertices[0].method_4943(), vertices[0].method_4945(), vertices[0].method_4947())
			.method_22913(u1, v1).method_22915(field_3861, field_3842, field_3859, field_3841).method_22916(light).method_1344();
		buffer.method_22912(vertices[1].method_4943(), vertices[1].method_4945(), vertices[1].method_4947())
			.method_22913(u1, v0).method_22915(field_3861, field_3842, field_3859, field_3841).method_22916(light).method_1344();
		buffer.method_22912(vertices[2].method_4943(), vertices[2].method_4945(), vertices[2].method_4947())
			.method_22913(u0, v0).method_22915(field_3861, field_3842, field_3859, field_3841).method_22916(light).method_1344();
		buffer.method_22912(vertices[3].method_4943(), vertices[3].method_4945(), vertices[3].method_4947())
			.method_22913(u0, v1).method_22915(field_3861, field_3842, field_3859, field_3841).method_22916(light).method_1344();
	}

	/**
	 * Always returns 240, whatever the progress or partialTick.
	 */
	@Override
	public int method_3068(float partialTick) {
		float f = (field_3866 + partialTick) / field_3847;
		f = class_3532.method_15363(f, 0f, 1f);
		int i = 240;
		return i;
	}

	@Override
	public class_3999 method_18122() {
		return class_3999.field_17829;
	}


	/**
	 * Only the sprite set is kept. Colour comes from each spawn's option, and the spawn speeds are
	 * ignored.
	 */
	public static class Provider implements class_707<ColorParticleOption> {

		private final class_4002 spriteSet;

		public Provider(class_4002 spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public class_703 method_3090(ColorParticleOption colorOption, class_638 world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			EnderEyePlaceParticle particle = new EnderEyePlaceParticle(world, x, y, z);
			particle.method_18140(this.spriteSet);
			particle.method_3083(1.0F);
			particle.method_3084(colorOption.getRed(), colorOption.getGreen(), colorOption.getBlue());
			return particle;
		}
	}
}
