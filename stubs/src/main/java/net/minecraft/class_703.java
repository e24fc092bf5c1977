// Stand-in for Minecraft 1.21's Particle: position, motion, age, colour and a plain tick without collisions.
package net.minecraft;

public abstract class class_703 {
	protected final class_638 field_3851;
	protected double field_3858;
	protected double field_3838;
	protected double field_3856;
	protected double field_3874;
	protected double field_3854;
	protected double field_3871;
	protected double field_3852;
	protected double field_3869;
	protected double field_3850;
	private class_238 boundingBox;
	protected boolean field_3845;
	protected boolean field_3843;
	protected float field_3862 = 0.98F;
	protected int field_3866;
	protected int field_3847;
	protected float field_3844;
	protected float field_3861 = 1.0F;
	protected float field_3842 = 1.0F;
	protected float field_3859 = 1.0F;
	protected float field_3841 = 1.0F;
	protected float field_3839;
	protected float field_3857;
	private float width = 0.2F;
	private float height = 0.2F;

	protected class_703(class_638 level, double x, double y, double z) {
		this.field_3851 = level;
		method_3063(x, y, z);
		this.field_3858 = x;
		this.field_3838 = y;
		this.field_3856 = z;
		// Rolls on the level's seeded random; Minecraft's particle uses its own random source.
		this.field_3847 = (int) (4.0F / (level.field_9229.method_43057() * 0.9F + 0.1F));
	}

	protected class_703(class_638 level, double x, double y, double z, double xd, double yd, double zd) {
		this(level, x, y, z);
		// Motion is kept as given; Minecraft's Particle adds random spread and rescales it.
		this.field_3852 = xd;
		this.field_3869 = yd;
		this.field_3850 = zd;
	}

	public void method_3063(double x, double y, double z) {
		this.field_3874 = x;
		this.field_3854 = y;
		this.field_3871 = z;
		method_3067(new class_238(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2));
	}

	protected void method_3080(float width, float height) {
		this.width = width;
		this.height = height;
		method_3063(field_3874, field_3854, field_3871);
	}

	public class_238 method_3064() {
		return boundingBox;
	}

	public void method_3067(class_238 box) {
		this.boundingBox = box;
	}

	protected void method_3072() {
		this.field_3874 = (boundingBox.minX() + boundingBox.maxX()) / 2.0;
		this.field_3854 = boundingBox.minY();
		this.field_3871 = (boundingBox.minZ() + boundingBox.maxZ()) / 2.0;
	}

	public void method_3069(double x, double y, double z) {
		method_3067(method_3064().method_989(x, y, z));
		method_3072();
	}

	public void method_3070() {
		this.field_3858 = this.field_3874;
		this.field_3838 = this.field_3854;
		this.field_3856 = this.field_3871;
		if (this.field_3866++ >= this.field_3847) {
			method_3085();
		} else {
			// Lacks Minecraft's ground slowdown and its sideways speed-up when vertical motion is
			// blocked.
			this.field_3869 -= 0.04 * this.field_3844;
			method_3069(field_3852, field_3869, field_3850);
			this.field_3852 *= field_3862;
			this.field_3869 *= field_3862;
			this.field_3850 *= field_3862;
		}
	}

	public void method_3085() {
		this.field_3843 = true;
	}

	public boolean method_3086() {
		return !field_3843;
	}

	public void method_3077(int lifetime) {
		this.field_3847 = lifetime;
	}

	public void method_3083(float alpha) {
		this.field_3841 = alpha;
	}

	public void method_3084(float r, float g, float b) {
		this.field_3861 = r;
		this.field_3842 = g;
		this.field_3859 = b;
	}

	protected int method_3068(float partialTick) {
		// Always 0; Minecraft reads the packed light at the particle's position.
		return 0;
	}

	public abstract void method_3074(class_4588 consumer, class_4184 camera, float partialTick);

	public abstract class_3999 method_18122();
}
