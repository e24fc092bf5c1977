// Stand-in for Minecraft 1.21's SpriteSet.
package net.minecraft;

public interface class_4002 {
	class_1058 method_18139(int age, int lifetime);

	class_1058 method_18138(class_5819 random);
}
