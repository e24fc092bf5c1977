// Stand-in for Minecraft 1.21's BlockBehaviour and its Properties.
package net.minecraft;

public abstract class class_4970 {
	protected final class_2251 field_23155;

	protected class_4970(class_2251 properties) {
		this.field_23155 = properties;
	}

	/**
	 * Keeps only air, liquid and replaceable flags, unlike Minecraft's Properties.
	 */
	public static class class_2251 {
		boolean air;
		boolean liquid;
		boolean replaceable;

		public static class_2251 method_9637() {
			return new class_2251();
		}

		public class_2251 method_26250() {
			air = true;
			return this;
		}

		public class_2251 method_51177() {
			liquid = true;
			return this;
		}

		public class_2251 method_51371() {
			replaceable = true;
			return this;
		}
	}
}
