// Stand-in for Minecraft 1.21's HolderLookup and its Provider.
package net.minecraft;

public interface class_7225 {
	interface class_7874 {
	}
}
