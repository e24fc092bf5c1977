// Stand-in for Minecraft 1.21's Camera, standing at the origin.
package net.minecraft;

public class class_4184 {
	private final class_243 position = new class_243(0.0, 0.0, 0.0);

	public class_243 method_19326() {
		return position;
	}
}
