// Stand-in for Minecraft 1.21's ClientLevel: blocks, block entities, one biome, the live particles, and a count of what was added and played.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Every position shares one biome, unlike ClientLevel's per-position biomes, and unset positions
 * read as air.
 */
public class class_638 extends class_1937 {
	public static final class_2248 AIR = new class_2248(class_4970.class_2251.method_9637().method_26250().method_51371());
	public final Map<class_2338, class_2680> blocks = new LinkedHashMap<>();
	public final Map<class_2338, class_2586> blockEntities = new HashMap<>();
	public final class_6880<class_1959> biome = new class_6880<>();
	public final List<class_703> particles = new ArrayList<>();
	public final Map<String, Integer> addCalls = new TreeMap<>();
	public final Map<String, Integer> created = new TreeMap<>();
	public final Map<String, Integer> sounds = new TreeMap<>();
	private final Map<class_2396<?>, class_707<?>> providers;

	public class_638(long seed, Map<class_2396<?>, class_707<?>> providers) {
		super(new class_5819(seed));
		this.providers = providers;
	}

	@Override
	public class_2680 method_8320(class_2338 pos) {
		return blocks.getOrDefault(pos, AIR.method_9564());
	}

	@Override
	public class_2586 method_8321(class_2338 pos) {
		return blockEntities.get(pos);
	}

	@Override
	public class_6880<class_1959> method_23753(class_2338 pos) {
		return biome;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void method_8494(class_2394 options, double x, double y, double z, double xd, double yd, double zd) {
		String id = String.valueOf(class_7923.field_41180.method_10221(options.method_10295()));
		addCalls.merge(id, 1, Integer::sum);
		class_707<class_2394> provider = (class_707<class_2394>) providers.get(options.method_10295());
		// Built at once, with none of Minecraft's distance, settings or count limits.
		class_703 particle = provider == null ? null : provider.method_3090(options, this, x, y, z, xd, yd, zd);
		if (particle != null) {
			particles.add(particle);
			created.merge(id, 1, Integer::sum);
		}
	}

	@Override
	public void method_8486(double x, double y, double z, class_3414 sound, class_3419 source, float volume, float pitch, boolean distanceDelay) {
		// Counted by id and volume only; nothing is played.
		sounds.merge(sound.method_14833() + " volume " + volume, 1, Integer::sum);
	}
}
