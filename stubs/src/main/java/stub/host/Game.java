// Stand-in for the Minecraft client: runs a scene file on a client level, then prints what the mod added, played and drew.
package stub.host;

import com.terraformersmc.modmenu.api.ModMenuApi;

import eu.midnightdust.lib.config.MidnightConfig;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.minecraft.class_1297;
import net.minecraft.class_2248;
import net.minecraft.class_2334;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2492;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.minecraft.class_3611;
import net.minecraft.class_3612;
import net.minecraft.class_4184;
import net.minecraft.class_437;
import net.minecraft.class_4588;
import net.minecraft.class_4970;
import net.minecraft.class_5546;
import net.minecraft.class_5553;
import net.minecraft.class_5556;
import net.minecraft.class_638;
import net.minecraft.class_6908;
import net.minecraft.class_703;
import net.minecraft.class_8168;

/**
 * Builds one seeded client level from a scene file's commands and runs the given number of ticks
 * over its blocks, entities, drips and particles. It then prints counts of added particles,
 * sounds, surviving particles and drawn vertices.
 */
public class Game {
	public static void main(String[] args) throws IOException {
		if (args.length != 1) {
			System.err.println("usage: Game SCENE_FILE");
			System.exit(2);
		}
		try {
			System.out.print(summary(run(Files.readAllLines(Path.of(args[0])))));
		} catch (IllegalArgumentException e) {
			System.err.println(args[0] + ": " + e.getMessage());
			System.exit(1);
		}
	}

	public static class_638 run(List<String> lines) {
		Loader.start();
		long seed = 0;
		int ticks = 20;
		boolean nether = false;
		Map<class_2338, class_2680> blocks = new LinkedHashMap<>();
		List<Map.Entry<class_2338, class_1297>> entities = new ArrayList<>();
		List<Map.Entry<class_2338, class_3611>> drips = new ArrayList<>();
		for (int lineNumber = 1; lineNumber <= lines.size(); lineNumber++) {
			String line = lines.get(lineNumber - 1).replaceAll("#.*", "").trim();
			if (line.isEmpty()) continue;
			String[] words = line.split("\\s+");
			try {
				switch (words[0] + "/" + words.length) {
					case "seed/2" -> seed = Long.parseLong(words[1]);
					case "ticks/2" -> ticks = Integer.parseUnsignedInt(words[1]);
					case "block/5", "block/6" -> blocks.put(pos(words), state(words));
					case "biome/2" -> nether = expect(words[1], "nether").equals("nether");
					case "entity/7" -> entities.add(Map.entry(pos(words), new class_1297(new class_243(Double.parseDouble(words[4]), Double.parseDouble(words[5]), Double.parseDouble(words[6])))));
					case "drip/5" -> drips.add(Map.entry(pos(words), expect(words[4], "water", "lava").equals("water") ? class_3612.field_15910 : class_3612.field_15908));
					case "config/3" -> {
						class_437 screen = Loader.getEntrypoints("modmenu", ModMenuApi.class).get(0).getModConfigScreenFactory().create(null);
						((MidnightConfig.MidnightConfigScreen) screen).set(words[1], words[2]);
						screen.method_25419();
					}
					default -> throw new IllegalArgumentException("unknown command or wrong number of words");
				}
			} catch (RuntimeException e) {
				throw new IllegalArgumentException("line " + lineNumber + ": " + e.getMessage() + ": " + line);
			}
		}
		class_638 level = new class_638(seed, ParticleFactoryRegistry.getInstance().createProviders());
		level.blocks.putAll(blocks);
		if (nether) level.biome.tags.add(class_6908.field_36518);
		for (int t = 0; t < ticks; t++) {
			// Every stored block gets its client tick on every tick, whereas Minecraft's client
			// ticks only randomly sampled blocks near the player.
			level.blocks.forEach((pos, state) -> state.method_26204().method_9496(state, level, pos, level.field_9229));
			for (Map.Entry<class_2338, class_1297> entity : entities) {
				class_2680 state = level.method_8320(entity.getKey());
				// Only the block at the listed position is touched, whatever the entity's size,
				// unlike Minecraft's bounding-box overlap check.
				state.method_26204().method_9548(state, level, entity.getKey(), entity.getValue());
			}
			for (Map.Entry<class_2338, class_3611> drip : drips) {
				class_2680 state = level.method_8320(drip.getKey());
				// Drips reach the cauldron on every tick, where Minecraft delivers them only on
				// chance-based random ticks.
				if (state.method_26204() instanceof class_5546 cauldron) cauldron.method_32765(state, level, drip.getKey(), drip.getValue());
			}
			new ArrayList<>(level.particles).forEach(class_703::method_3070);
			level.particles.removeIf(p -> !p.method_3086());
		}
		return level;
	}

	public static int render(class_638 level) {
		int[] vertices = {0};
		class_4588 counter = new class_4588() {
			public class_4588 method_22912(float x, float y, float z) {
				vertices[0]++;
				return this;
			}
		};
		level.particles.forEach(p -> p.method_3074(counter, new class_4184(), 0.5F));
		return vertices[0];
	}

	public static String summary(class_638 level) {
		StringBuilder out = new StringBuilder();
		section(out, "addParticle calls", level.addCalls);
		section(out, "particles created", level.created);
		section(out, "sounds", level.sounds);
		return out.append("particles alive: ").append(level.particles.size()).append("\nvertices drawn: ").append(render(level)).append('\n').toString();
	}

	private static void section(StringBuilder out, String title, Map<String, Integer> counts) {
		out.append(title).append(":\n");
		counts.forEach((key, count) -> out.append("  ").append(key).append(": ").append(count).append('\n'));
	}

	private static String expect(String word, String... allowed) {
		if (!List.of(allowed).contains(word)) throw new IllegalArgumentException("expected one of " + List.of(allowed) + ", not " + word);
		return word;
	}

	private static class_2338 pos(String[] words) {
		return new class_2338(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
	}

	private static class_2680 state(String[] words) {
		class_4970.class_2251 properties = class_4970.class_2251.method_9637();
		class_2248 block = switch (words[4]) {
			case "end_portal" -> new class_2334(properties);
			case "cauldron" -> new class_5546(properties);
			case "lava_cauldron" -> new class_5553(properties);
			case "water_cauldron" -> new class_5556(properties);
			case "soul_sand" -> new class_2492(properties);
			case "decorated_pot" -> new class_8168(properties);
			case "stone" -> new class_2248(properties);
			case "air" -> class_638.AIR;
			default -> throw new IllegalArgumentException("unknown block " + words[4]);
		};
		class_2680 state = block.method_9564();
		if (words.length == 6) {
			String[] property = words[5].split("=", 2);
			class_2746 key = class_2746.method_11825(property[0]);
			state.method_11654(key);
			state = state.method_11657(key, Boolean.parseBoolean(expect(property.length == 2 ? property[1] : "", "true", "false")));
		}
		return state;
	}
}
