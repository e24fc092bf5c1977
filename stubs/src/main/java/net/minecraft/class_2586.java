// Stand-in for Minecraft 1.21's BlockEntity.
package net.minecraft;

public abstract class class_2586 {
	protected void method_11007(class_2487 tag, class_7225.class_7874 registries) {
	}
}
