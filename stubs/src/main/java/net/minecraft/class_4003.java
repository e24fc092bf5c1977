// Stand-in for Minecraft 1.21's SingleQuadParticle and TextureSheetParticle: one camera-facing textured quad.
package net.minecraft;

import org.joml.Quaternionf;
import org.joml.Vector3f;

/**
 * Size and random sprite use the level's seeded random, while Minecraft's particle has its own.
 */
public abstract class class_4003 extends class_703 {
	protected float field_17867;
	protected class_1058 field_17886;

	protected class_4003(class_638 level, double x, double y, double z) {
		super(level, x, y, z);
		this.field_17867 = 0.1F * (level.field_9229.method_43057() * 0.5F + 0.5F) * 2.0F;
	}

	protected class_4003(class_638 level, double x, double y, double z, double xd, double yd, double zd) {
		this(level, x, y, z);
		// Motion is kept as given; Minecraft's Particle adds random spread and rescales it.
		this.field_3852 = xd;
		this.field_3869 = yd;
		this.field_3850 = zd;
	}

	public float method_18132(float partialTick) {
		return field_17867;
	}

	protected void method_18140(class_4002 sprites) {
		this.field_17886 = sprites.method_18138(field_3851.field_9229);
	}

	public void method_18142(class_4002 sprites) {
		if (!field_3843) this.field_17886 = sprites.method_18139(field_3866, field_3847);
	}

	@Override
	public void method_3074(class_4588 consumer, class_4184 camera, float partialTick) {
		// Starts unrotated, while Minecraft first turns the quad to face the camera.
		Quaternionf rotation = new Quaternionf();
		if (field_3839 != 0.0F) rotation.rotateZ((float) class_3532.method_16436(partialTick, field_3857, field_3839));
		class_243 cam = camera.method_19326();
		float x = (float) (class_3532.method_16436(partialTick, field_3858, field_3874) - cam.method_10216());
		float y = (float) (class_3532.method_16436(partialTick, field_3838, field_3854) - cam.method_10214());
		float z = (float) (class_3532.method_16436(partialTick, field_3856, field_3871) - cam.method_10215());
		method_60374(consumer, rotation, x, y, z, partialTick);
	}

	protected void method_60374(class_4588 consumer, Quaternionf rotation, float x, float y, float z, float partialTick) {
		float size = method_18132(partialTick);
		int light = method_3068(partialTick);
		vertex(consumer, rotation, x, y, z, 1, -1, size, field_17886.method_4577(), field_17886.method_4575(), light);
		vertex(consumer, rotation, x, y, z, 1, 1, size, field_17886.method_4577(), field_17886.method_4593(), light);
		vertex(consumer, rotation, x, y, z, -1, 1, size, field_17886.method_4594(), field_17886.method_4593(), light);
		vertex(consumer, rotation, x, y, z, -1, -1, size, field_17886.method_4594(), field_17886.method_4575(), light);
	}

	private void vertex(class_4588 consumer, Quaternionf rotation, float x, float y, float z, float dx, float dy, float size, float u, float v, int light) {
		Vector3f corner = new Vector3f(dx, dy, 0.0F).rotate(rotation).mul(size).add(x, y, z);
		consumer.method_22912(corner.x(), corner.y(), corner.z()).method_22913(u, v).method_22915(field_3861, field_3842, field_3859, field_3841).method_60803(light);
	}
}
