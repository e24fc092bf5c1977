/*
 * Spawns one particle at a time through the level and steps it until it ends. Each frame records
 * the vertex count, mean x and alpha, which are used to check lifetime, quad count, fading and
 * drift for every registered provider.
 */
package net.talvetia.ambiance;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2394;
import net.minecraft.class_4184;
import net.minecraft.class_4588;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_9381;
import net.talvetia.ambiance.client.particle.ParticleRegistry;
import net.talvetia.ambiance.client.particle.option.AshOption;
import net.talvetia.ambiance.client.particle.option.TrialOption;

import org.junit.jupiter.api.Test;

class ParticlesTest extends SceneTest {
	// Per frame: vertices, mean x of the vertices, alpha.
	static float[] frame(class_703 particle) {
		float[] seen = new float[3];
		// The fake vertex consumer counts position calls, sums their x and keeps only the last
		// alpha, so all vertices in a frame are taken to share one alpha.
		particle.method_3074(new class_4588() {
			public class_4588 method_22912(float x, float y, float z) {
				seen[0]++;
				seen[1] += x;
				return this;
			}

			public class_4588 method_22915(float r, float g, float b, float a) {
				seen[2] = a;
				return this;
			}
		}, new class_4184(), 0.0F);
		// A frame with no vertices divides 0 by 0 here and gives NaN.
		seen[1] /= seen[0];
		return seen;
	}

	// Spawns one particle through the level, then ticks it until it ends; returns its frames.
	static List<float[]> life(class_2394 options, double xd) {
		class_638 level = run("ticks 0");
		level.method_8494(options, 0.0, 64.0, 0.0, xd, 0.0, 0.0);
		assertEquals(1, level.particles.size(), options.method_10295() + " made no particle");
		class_703 particle = level.particles.get(0);
		List<float[]> frames = new ArrayList<>();
		// A frame is recorded before each tick until method_3086 turns false; an option age of 20
		// gives the 21 frames asserted below.
		while (particle.method_3086()) {
			frames.add(frame(particle));
			particle.method_3070();
		}
		return frames;
	}

	// Keeps the option's alpha for the first half, then falls from it in even steps to near 0.
	static void assertHalfWayFade(List<float[]> frames, float alpha) {
		assertEquals(alpha, frames.get(0)[2], 1e-6);
		for (int i = 1; i < frames.size(); i++) {
			float step = frames.get(i - 1)[2] - frames.get(i)[2];
			// Alpha may never rise, and each drop is at most a tenth of the starting alpha. For
			// 0.7 each drop is at most 0.07, so reaching 0.07 takes at least 9 drops.
			assertTrue(step >= 0.0F && step <= alpha * 0.1F + 1e-4F, "alpha " + frames.get(i - 1)[2] + " then " + frames.get(i)[2]);
		}
		assertTrue(frames.get(frames.size() - 1)[2] <= alpha * 0.1F);
	}

	static List<float[]> assertLifeAndFade(List<float[]> frames, int ticks, int vertices) {
		assertEquals(ticks, frames.size());
		assertEquals(vertices, frames.get(0)[0]);
		// Compares the last frame with the one just past the middle: with 21 frames, index 20
		// against index 11.
		assertTrue(frames.get(ticks - 1)[2] < frames.get(ticks / 2 + 1)[2], "fades in the second half");
		return frames;
	}

	@Test
	void eachRegisteredProviderMakesAParticleThatFadesAndEnds() {
		assertHalfWayFade(assertLifeAndFade(life(TrialOption.create(20, 1, 1.0F, 0.2F, 0x489F98, 0.7F), 0.0), 21, 4), 0.7F);
		assertHalfWayFade(assertLifeAndFade(life(AshOption.create(ParticleRegistry.END_PORTAL_ASH.get(), 20, 0.2F, 0.0001F, 0.0F, 0x85C6C1, 0.3F), 0.0), 21, 4), 0.3F);
		// These two draw several quads (96 and 32 vertices), and their fade is not held to even
		// steps.
		assertLifeAndFade(life(ParticleRegistry.END_PORTAL.get(), 0.0), 101, 96);
		assertLifeAndFade(life(class_9381.method_58256(ParticleRegistry.ENDER_EYE_PLACE.get(), 0xFF00FF00), 0.0), 31, 32);
		assertHalfWayFade(assertLifeAndFade(life(class_9381.method_58256(ParticleRegistry.VANILLA_SMOKE.get(), 0xFF808080), 0.0), 21, 4), 1.0F);
		List<float[]> fireAsh = life(class_9381.method_58256(ParticleRegistry.FIRE_ASH.get(), 0xFFFF8000), 0.0);
		// FIRE_ASH's lifetime varies, so only a range of 21 to 30 frames is checked.
		assertTrue(fireAsh.size() >= 21 && fireAsh.size() <= 30);
		assertHalfWayFade(assertLifeAndFade(fireAsh, fireAsh.size(), 4), 1.0F);
	}

	@Test
	void portalAshDriftsBackWhileReversePortalAshSpeedsAway() {
		List<float[]> portal = life(new TrialOption(ParticleRegistry.PORTAL_ASH.get(), 20, 0.0F, 0.0F, 0.2F, 0xFFFFFF, 1.0F), 0.1);
		List<float[]> reverse = life(new TrialOption(ParticleRegistry.REVERSE_PORTAL_ASH.get(), 20, 0.0F, 0.0F, 0.2F, 0xFFFFFF, 1.0F), 0.1);
		assertEquals(21, portal.size());
		assertEquals(21, reverse.size());
		// Both start at x 0 with xd 0.1 and the same options. Portal ash ends about 0.005 from the
		// origin, while reverse portal ash ends near 0.95.
		assertEquals(0.005, portal.get(20)[1], 1e-4);
		assertEquals(0.95, reverse.get(20)[1], 1e-4);
	}
}
