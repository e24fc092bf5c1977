// Stand-in for Minecraft 1.21's Entity: only its motion.
package net.minecraft;

public class class_1297 {
	private final class_243 deltaMovement;

	public class_1297(class_243 deltaMovement) {
		this.deltaMovement = deltaMovement;
	}

	public class_243 method_18798() {
		return deltaMovement;
	}
}
