/*
 * Base for the scene tests. Before each test it deletes config/ambiance.json, starts the host
 * loader and runs the main entrypoint, so every test starts with the default config. run splits
 * every argument on |, so scene lines may be passed separately or packed into one string.
 */
package net.talvetia.ambiance;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import net.minecraft.class_638;

import org.junit.jupiter.api.BeforeEach;

import stub.host.Game;

abstract class SceneTest {
	static final Path CONFIG = Path.of("config", "ambiance.json");

	@BeforeEach
	void defaultConfig() throws Exception {
		Files.deleteIfExists(CONFIG);
		stub.host.Loader.start();
		new AmbianceFabric().onInitialize();
	}

	static class_638 run(String... lines) {
		return Game.run(Arrays.stream(lines).flatMap(l -> Arrays.stream(l.split("\\|"))).toList());
	}

	static int count(class_638 level, String key) {
		return level.addCalls.getOrDefault(key, 0) + level.sounds.getOrDefault(key, 0);
	}
}
