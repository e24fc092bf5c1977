// Stand-in for Minecraft 1.21's ParticleRenderType (field_17828 opaque, field_17829 translucent sheets).
package net.minecraft;

public record class_3999(String name) {
	public static final class_3999 field_17828 = new class_3999("PARTICLE_SHEET_OPAQUE");
	public static final class_3999 field_17829 = new class_3999("PARTICLE_SHEET_TRANSLUCENT");
}
