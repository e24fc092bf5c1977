// Stand-in for Minecraft 1.21's SoundSource (field_15245 = BLOCKS).
package net.minecraft;

public enum class_3419 {
	field_15245
}
