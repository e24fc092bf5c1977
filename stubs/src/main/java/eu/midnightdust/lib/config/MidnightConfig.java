// Stand-in for MidnightLib's MidnightConfig: a config object kept in <gameDir>/config/<id>.json, and a screen that edits its entries by path.
package eu.midnightdust.lib.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_437;

public abstract class MidnightConfig {
	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
	private static final Map<String, MidnightConfig> CONFIGS = new HashMap<>();

	private static Path file(String id) {
		return Path.of("config", id + ".json");
	}

	/**
	 * Unlike MidnightLib, whose init returns nothing and keeps entries in static annotated fields,
	 * this stub returns an instance read from the JSON file or built with the no-argument
	 * constructor, and writes the file only when it was missing.
	 */
	public static <T extends MidnightConfig> T init(String id, Class<T> type) {
		Path file = file(id);
		try {
			T config = Files.exists(file) ? GSON.fromJson(Files.readString(file), type) : type.getDeclaredConstructor().newInstance();
			CONFIGS.put(id, config);
			if (!Files.exists(file)) write(id);
			return config;
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static void write(String id) {
		Path file = file(id);
		try {
			Files.createDirectories(file.getParent());
			Files.writeString(file, GSON.toJson(CONFIGS.get(id)));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static class_437 getScreen(class_437 parent, String id) {
		return new MidnightConfigScreen(parent, id);
	}

	public static class MidnightConfigScreen extends class_437 {
		public final class_437 parent;
		private final String id;

		MidnightConfigScreen(class_437 parent, String id) {
			this.parent = parent;
			this.id = id;
		}

		@SuppressWarnings({"unchecked", "rawtypes"})
		public void set(String path, String value) {
			Object target = CONFIGS.get(id);
			String[] parts = path.split("\\.");
			try {
				for (int i = 0; i < parts.length - 1; i++) target = target.getClass().getField(parts[i]).get(target);
				Field field = target.getClass().getField(parts[parts.length - 1]);
				Class<?> type = field.getType();
				Object parsed;
				if (type == boolean.class) {
					if (!value.equals("true") && !value.equals("false")) throw new IllegalArgumentException("not true or false: " + value);
					parsed = Boolean.parseBoolean(value);
				} else if (type == int.class) parsed = Integer.parseInt(value);
				else if (type == float.class) parsed = Float.parseFloat(value);
				else if (type.isEnum()) parsed = Enum.valueOf((Class<Enum>) type, value);
				else throw new IllegalArgumentException("not an entry: " + path);
				field.set(target, parsed);
			} catch (NoSuchFieldException | NullPointerException e) {
				throw new IllegalArgumentException("no config entry " + path);
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}

		@Override
		public void method_25419() {
			write(id);
		}
	}
}
