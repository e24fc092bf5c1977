// Stand-in for Minecraft 1.21's RegistryFriendlyByteBuf: a growing buffer of ints and floats.
package net.minecraft;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

/**
 * Carries no registry access, unlike RegistryFriendlyByteBuf.
 */
public class class_9129 {
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private int read;

	public void writeInt(int value) {
		out.writeBytes(ByteBuffer.allocate(4).putInt(value).array());
	}

	public void writeFloat(float value) {
		writeInt(Float.floatToIntBits(value));
	}

	public int readInt() {
		int value = ByteBuffer.wrap(out.toByteArray(), read, 4).getInt();
		read += 4;
		return value;
	}

	public float readFloat() {
		return Float.intBitsToFloat(readInt());
	}
}
