// Stand-in for Minecraft 1.21's VertexConsumer.
package net.minecraft;

/**
 * Discards UV, colour and light; VertexConsumer leaves them abstract.
 */
public interface class_4588 {
	class_4588 method_22912(float x, float y, float z);

	default class_4588 method_22913(float u, float v) {
		return this;
	}

	default class_4588 method_22915(float r, float g, float b, float a) {
		return this;
	}

	default class_4588 method_60803(int light) {
		return this;
	}
}
