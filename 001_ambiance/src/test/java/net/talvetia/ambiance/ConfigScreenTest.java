/*
 * Checks that config lines run in a scene are saved to config/ambiance.json and read back on a
 * later start, and that bad entries fail with their line number and leave the file untouched.
 */
package net.talvetia.ambiance;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;

import net.talvetia.ambiance.config.AmbianceConfig;

import org.junit.jupiter.api.Test;

class ConfigScreenTest extends SceneTest {
	@Test
	void savedEntryIsKeptInTheFileForTheNextStart() throws Exception {
		run("config blocks.cauldron.water.soundVolume 0.75|config blocks.endPortal.smokeType VANILLA|ticks 0");
		assertTrue(Files.readString(CONFIG).contains("\"soundVolume\": 0.75"));
		// Running the main entrypoint again reloads the config from the saved file, as the next
		// game start would.
		new AmbianceFabric().onInitialize();
		assertEquals(AmbianceConfig.ambiance$type.VANILLA, Ambiance.config.blocks.endPortal.smokeType);
		assertEquals(0.75F, Ambiance.config.blocks.cauldron.water.soundVolume);
		// VANILLA survives the reload, so the end portal again requests minecraft:smoke.
		assertTrue(run("ticks 20|block 0 0 0 end_portal").addCalls.containsKey("minecraft:smoke"));
	}

	@Test
	void badEntriesAreReportedAndLeaveTheFileUnchanged() throws Exception {
		String before = Files.readString(CONFIG);
		// The cases are an unknown path, a value that is not a boolean, an unknown enum constant,
		// and a path ending at an object instead of a value.
		for (String bad : new String[]{"config blocks.nope true", "config blocks.cauldron.lava.enableSound maybe", "config blocks.endPortal.smokeType PLAIN", "config blocks.cauldron true"}) {
			IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> run("ticks 1", bad));
			assertTrue(e.getMessage().startsWith("line 2: "), e.getMessage());
		}
		// The file text is unchanged and lava.enableSound is still true, so a failed entry neither
		// saves nor alters the loaded config.
		assertEquals(before, Files.readString(CONFIG));
		assertTrue(Ambiance.config.blocks.cauldron.lava.enableSound);
	}
}
