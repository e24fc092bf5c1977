// Stand-in for Minecraft 1.21's Screen.
package net.minecraft;

public abstract class class_437 {
	public void method_25419() {
	}
}
