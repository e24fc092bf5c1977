/*
 * Runs scripted scenes through the test game and checks which particles and sounds each block
 * effect makes, and that each config flag turns off only its own effect. Going by the assertions,
 * addCalls counts particles requested per key, created counts particles actually built, and sounds
 * counts sounds keyed with their volume; count adds addCalls and sounds.
 */
package net.talvetia.ambiance;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.class_2338;
import net.minecraft.class_3612;
import net.minecraft.class_5546;
import net.minecraft.class_638;
import stub.host.Game;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class BlockEffectsTest extends SceneTest {
	@Test
	void endPortalSparklesAndFancyAshReplaceVanillaSmoke() {
		class_638 level = run("seed 1|ticks 200|block 0 64 0 end_portal");
		assertTrue(level.created.get("ambiance:trial") > 0);
		assertTrue(level.created.get("ambiance:end_portal_ash") > 0);
		// 200 ticks give exactly 200 ambiance:air requests, none of which builds a particle, and
		// no minecraft:smoke requests at all.
		assertEquals(200, level.addCalls.get("ambiance:air"));
		assertNull(level.addCalls.get("minecraft:smoke"));
		assertNull(level.created.get("ambiance:air"));
		// The render total must be 4 per live particle, so each particle left at the end is drawn
		// as one four-vertex quad.
		assertEquals(4 * level.particles.size(), Game.render(level));
		assertTrue(level.particles.size() > 0);
	}

	@Test
	void vanillaSmokeTypeKeepsSmokeAndAddsNoAsh() {
		// With VANILLA, smoke is requested 200 times, as air was in the fancy case, while neither
		// air nor ash is requested; the trial sparkles remain.
		class_638 level = run("config blocks.endPortal.smokeType VANILLA|seed 1|ticks 200|block 0 64 0 end_portal");
		assertEquals(200, level.addCalls.get("minecraft:smoke"));
		assertNull(level.addCalls.get("ambiance:air"));
		assertNull(level.addCalls.get("ambiance:end_portal_ash"));
		assertTrue(level.created.get("ambiance:trial") > 0);
	}

	@Test
	void lavaCauldronPopsAtConfiguredVolume() {
		class_638 level = run("config blocks.cauldron.lava.soundVolume 0.2|ticks 100|block 0 0 0 lava_cauldron");
		assertTrue(count(level, "minecraft:lava") > 0);
		// Sound keys carry their volume, so this passes only if the configured 0.2 reaches the
		// sound call. A sounds size of 1 means no other sound key appears.
		assertTrue(count(level, "minecraft:block.lava.pop volume 0.2") > 0);
		assertEquals(1, level.sounds.size());
	}

	@Test
	void waterCauldronSplashesForMovingAndTwiceForRisingEntities() {
		class_638 sideways = run("ticks 40|block 0 0 0 water_cauldron|entity 0 0 0 0.3 0 0");
		class_638 rising = run("ticks 40|block 0 0 0 water_cauldron|entity 0 0 0 0.3 0.3 0");
		class_638 still = run("ticks 40|block 0 0 0 water_cauldron|entity 0 0 0 0 0 0");
		int splashes = count(sideways, "minecraft:splash");
		// Sideways movement splashes on some of the 40 ticks but not on every one, and the rising
		// entity produces more than 40 splashes.
		assertTrue(splashes > 0 && splashes < 40);
		// Each splash particle is matched by one splash sound at the default volume 0.5.
		assertEquals(splashes, count(sideways, "minecraft:entity.generic.splash volume 0.5"));
		assertTrue(count(rising, "minecraft:splash") > 40);
		assertEquals(0, count(still, "minecraft:splash") + still.sounds.size());
	}

	@Test
	void stalactiteDripsSplashOrBurnByFluid() {
		class_638 level = run("ticks 3|block 0 0 0 cauldron|drip 0 0 0 water|block 2 0 0 cauldron|drip 2 0 0 lava");
		// Over 3 ticks each drip gives one effect per tick: 3 splashes from water and 3 lava
		// requests from lava.
		assertEquals(3, count(level, "minecraft:splash"));
		assertEquals(3, count(level, "minecraft:lava"));
		class_2338 pos = new class_2338(0, 0, 0);
		((class_5546) level.method_8320(pos).method_26204()).method_32765(level.method_8320(pos), level, pos, class_3612.field_15906);
		assertEquals(6, level.addCalls.values().stream().mapToInt(Integer::intValue).sum());
	}

	@Test
	void soulSandSoulsOnlyInTheNetherAndDustOnlyOverFreeSpace() {
		// 3000 ticks with a fixed seed give rare random effects enough chances to appear.
		class_638 nether = run("seed 3|ticks 3000|biome nether|block 0 1 0 soul_sand");
		// Outside the nether and with stone under the soul sand, neither souls nor dust appear, so
		// nothing at all is requested.
		class_638 overworld = run("seed 3|ticks 3000|block 0 1 0 soul_sand|block 0 0 0 stone");
		assertTrue(count(nether, "minecraft:soul") > 0);
		assertTrue(count(nether, "minecraft:falling_dust") > 0);
		assertEquals(0, overworld.addCalls.size());
	}

	@Test
	void onlyAWaterloggedPotBubbles() {
		class_638 wet = run("ticks 2000|block 0 0 0 decorated_pot waterlogged=true");
		class_638 dry = run("ticks 2000|block 0 0 0 decorated_pot");
		// Bubbles come in threes, each group paired with one bubble-column sound; 12 bubbles mean
		// 4 sounds.
		assertEquals(0, count(wet, "minecraft:bubble") % 3);
		assertEquals(count(wet, "minecraft:bubble") / 3, count(wet, "minecraft:block.bubble_column.upwards_ambient volume 0.5"));
		assertTrue(count(wet, "minecraft:bubble") > 0);
		assertEquals(0, dry.addCalls.size() + dry.sounds.size());
	}

	/**
	 * Each row holds the flag to turn off, the scene, a key that appears with defaults but must
	 * vanish once the flag is false, and a key from another effect that must keep appearing. Where
	 * one effect alone would leave nothing to keep, an end_portal is added and its trial particles
	 * serve as the kept key.
	 */
	@ParameterizedTest
	@CsvSource(delimiter = ';', value = {
			"blocks.endPortal.enableParticle; block 0 0 0 end_portal; ambiance:trial; ambiance:end_portal_ash",
			"blocks.cauldron.lava.enableParticle; block 0 0 0 lava_cauldron; minecraft:lava; minecraft:block.lava.pop volume 0.5",
			"blocks.cauldron.lava.enableSound; block 0 0 0 lava_cauldron; minecraft:block.lava.pop volume 0.5; minecraft:lava",
			"blocks.cauldron.water.enableParticle; block 0 0 0 water_cauldron|entity 0 0 0 0 1 0; minecraft:splash; minecraft:entity.generic.splash volume 0.5",
			"blocks.cauldron.water.enableSound; block 0 0 0 water_cauldron|entity 0 0 0 0 1 0; minecraft:entity.generic.splash volume 0.5; minecraft:splash",
			"blocks.cauldron.water.enableParticle; block 0 0 0 cauldron|drip 0 0 0 water|block 1 0 0 cauldron|drip 1 0 0 lava; minecraft:splash; minecraft:lava",
			"blocks.cauldron.lava.enableParticle; block 0 0 0 cauldron|drip 0 0 0 lava|block 1 0 0 cauldron|drip 1 0 0 water; minecraft:lava; minecraft:splash",
			"blocks.soulSand.enableParticle; biome nether|block 0 1 0 soul_sand|block 0 5 0 end_portal; minecraft:falling_dust; ambiance:trial",
			"blocks.decoratedPot.enableParticle; block 0 0 0 decorated_pot waterlogged=true|block 0 2 0 end_portal; minecraft:bubble; ambiance:trial",
			"blocks.decoratedPot.enableSound; block 0 0 0 decorated_pot waterlogged=true; minecraft:block.bubble_column.upwards_ambient volume 0.5; minecraft:bubble",
	})
	void eachFlagOffStopsOnlyItsOwnEffect(String flag, String scene, String stopped, String kept) {
		// A first run with defaults proves the stopped key can appear, so the zero below cannot
		// come from a scene that never makes it.
		assertTrue(count(run("seed 5|ticks 2000", scene), stopped) > 0);
		class_638 level = run("seed 5|ticks 2000|config " + flag + " false", scene);
		assertEquals(0, count(level, stopped));
		assertTrue(count(level, kept) > 0);
	}

	@Test
	void badSceneLinesAreReportedWithTheirNumber() {
		for (String bad : new String[]{"block 0 0 0 cauldron waterlogged=true", "block 0 0 glass", "drip 0 0 0 milk", "ticks -1", "biome plains", "warp 1"}) {
			IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> run("seed 1", "", bad));
			assertTrue(e.getMessage().startsWith("line 3: "), e.getMessage());
		}
	}
}
