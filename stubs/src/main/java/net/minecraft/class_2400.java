// Stand-in for Minecraft 1.21's SimpleParticleType: a type that is its own options.
package net.minecraft;

import com.mojang.serialization.MapCodec;

import java.util.Map;

public class class_2400 extends class_2396<class_2400> implements class_2394 {
	public class_2400(boolean overrideLimiter) {
		super(overrideLimiter);
	}

	@Override
	public class_2400 method_10295() {
		return this;
	}

	@Override
	public MapCodec<class_2400> method_29138() {
		return MapCodec.of(value -> Map.of(), fields -> this);
	}

	@Override
	public class_9139<? super class_9129, class_2400> method_56179() {
		return class_9139.method_56438((buf, value) -> {}, buf -> this);
	}
}
