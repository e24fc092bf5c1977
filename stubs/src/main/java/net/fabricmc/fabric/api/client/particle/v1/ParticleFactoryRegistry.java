// Stand-in for Fabric API's client ParticleFactoryRegistry: builds each provider with the sprites named in assets/<ns>/particles/<path>.json.
package net.fabricmc.fabric.api.client.particle.v1;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1058;
import net.minecraft.class_2394;
import net.minecraft.class_2396;
import net.minecraft.class_2960;
import net.minecraft.class_5819;
import net.minecraft.class_707;
import net.minecraft.class_7923;

public final class ParticleFactoryRegistry {
	private static final ParticleFactoryRegistry INSTANCE = new ParticleFactoryRegistry();
	private final Map<class_2396<?>, PendingParticleFactory<?>> factories = new LinkedHashMap<>();

	public static ParticleFactoryRegistry getInstance() {
		return INSTANCE;
	}

	public <T extends class_2394> void register(class_2396<T> type, PendingParticleFactory<T> factory) {
		factories.put(type, factory);
	}

	public Map<class_2396<?>, class_707<?>> createProviders() {
		Map<class_2396<?>, class_707<?>> providers = new LinkedHashMap<>();
		factories.forEach((type, factory) -> providers.put(type, factory.create(sprites(class_7923.field_41180.method_10221(type)))));
		return providers;
	}

	private static FabricSpriteProvider sprites(class_2960 id) {
		String file = "assets/" + id.namespace() + "/particles/" + id.path() + ".json";
		List<class_1058> sprites = new ArrayList<>();
		try (InputStream in = ClassLoader.getSystemResourceAsStream(file)) {
			if (in == null) throw new IllegalStateException("Missing particle definition " + file + " for " + id);
			List<JsonElement> textures = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("textures").asList();
			float count = textures.size();
			for (JsonElement texture : textures) {
				String[] name = texture.getAsString().split(":", 2);
				class_2960 tex = name.length == 2 ? class_2960.method_60655(name[0], name[1]) : class_2960.method_60655("minecraft", name[0]);
				if (ClassLoader.getSystemResource("assets/" + tex.namespace() + "/textures/particle/" + tex.path() + ".png") == null) throw new IllegalStateException("Missing texture " + tex + " in " + file);
				sprites.add(new class_1058(tex, sprites.size() / count, (sprites.size() + 1) / count, 0.0F, 1.0F));
			}
		} catch (java.io.IOException e) {
			throw new IllegalStateException(e);
		}
		if (sprites.isEmpty()) throw new IllegalStateException("No textures in " + file);
		return new FabricSpriteProvider() {
			public class_1058 method_18139(int age, int lifetime) {
				// This stub clamps the index and returns the first sprite when lifetime is 0 or
				// less; vanilla's sprite set indexes age * (count - 1) / lifetime with no checks.
				return sprites.get(lifetime <= 0 ? 0 : Math.min(age * (sprites.size() - 1) / lifetime, sprites.size() - 1));
			}

			public class_1058 method_18138(class_5819 random) {
				return sprites.get(random.method_43048(sprites.size()));
			}
		};
	}

	@FunctionalInterface
	public interface PendingParticleFactory<T extends class_2394> {
		class_707<T> create(FabricSpriteProvider provider);
	}
}
