// Stand-in for DataFixerUpper's MapCodec: turns a value into named fields and back.
package com.mojang.serialization;

import java.util.Map;
import java.util.function.Function;

public interface MapCodec<A> {
	Map<String, Object> encode(A value);

	A decode(Map<String, Object> fields);

	static <A> MapCodec<A> of(Function<A, Map<String, Object>> encoder, Function<Map<String, Object>, A> decoder) {
		return new MapCodec<>() {
			public Map<String, Object> encode(A value) {
				return encoder.apply(value);
			}

			public A decode(Map<String, Object> fields) {
				return decoder.apply(fields);
			}
		};
	}
}
