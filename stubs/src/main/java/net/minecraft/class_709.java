// Stand-in for Minecraft 1.21's PortalParticle: drifts from its start along its speed, then back up.
package net.minecraft;

public class class_709 extends class_4003 {
	private final double xStart;
	private final double yStart;
	private final double zStart;

	protected class_709(class_638 level, double x, double y, double z, double xd, double yd, double zd) {
		super(level, x, y, z, xd, yd, zd);
		this.xStart = x;
		this.yStart = y;
		this.zStart = z;
		this.field_3847 = (int) (level.field_9229.method_43057() * 10.0F) + 40;
	}

	@Override
	public void method_3070() {
		this.field_3858 = this.field_3874;
		this.field_3838 = this.field_3854;
		this.field_3856 = this.field_3871;
		if (this.field_3866++ >= this.field_3847) {
			method_3085();
		} else {
			// Linear in age, where Minecraft eases the drift by a quadratic in age over lifetime.
			float f = 1.0F - (float) this.field_3866 / this.field_3847;
			this.field_3874 = xStart + field_3852 * f;
			this.field_3854 = yStart + field_3869 * f + (1.0F - f);
			this.field_3871 = zStart + field_3850 * f;
		}
	}

	@Override
	public class_3999 method_18122() {
		return class_3999.field_17828;
	}
}
