// Stand-in for Fabric Loader: boots Mixin as a java agent and runs the mods' entrypoints.
package stub.host;

import com.google.gson.*;
import java.io.*;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.*;
import net.fabricmc.api.*;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.Mixins;

public final class Loader {
	static final List<JsonObject> MODS = new ArrayList<>();
	static final Map<String, List<Object>> entrypoints = new HashMap<>();
	static boolean started;

	static {
		try {
			for (URL u : Collections.list(ClassLoader.getSystemResources("fabric.mod.json")))
				try (Reader r = new InputStreamReader(u.openStream(), StandardCharsets.UTF_8)) {
					MODS.add(JsonParser.parseReader(r).getAsJsonObject());
				}
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	public static void premain(String args, Instrumentation inst) throws Exception {
		MixinBootstrap.init();
		for (JsonObject m : MODS)
			if (m.has("mixins"))
				for (JsonElement e : m.getAsJsonArray("mixins"))
					if (!(e.isJsonObject() && "server".equals(str(e, "environment"))))
						Mixins.addConfiguration(str(e, "config"));
		MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
		Method phase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", Phase.class);
		phase.setAccessible(true);
		phase.invoke(null, Phase.INIT);
		phase.invoke(null, Phase.DEFAULT);
		inst.addTransformer(new ClassFileTransformer() {
			public byte[] transform(ClassLoader l, String n, Class<?> c, ProtectionDomain d, byte[] b) {
				if (l == null || c != null || n == null || n.matches("(java|jdk|sun|org/spongepowered|org/objectweb|com/google|stub/host)/.*")) return null;
				try {
					String name = n.replace('/', '.');
					byte[] r = Service.transformer.transformClassBytes(name, name, b);
					return r == b ? null : r;
				} catch (Throwable t) {
					t.printStackTrace();
					Runtime.getRuntime().halt(1);
					return null;
				}
			}
		});
	}

	static String str(JsonElement e, String key) {
		if (e.isJsonObject()) e = e.getAsJsonObject().get(key);
		return e == null ? null : e.getAsString();
	}

	public static synchronized void start() {
		if (started) return;
		started = true;
		for (ModInitializer i : getEntrypoints("main", ModInitializer.class)) i.onInitialize();
		for (ClientModInitializer i : getEntrypoints("client", ClientModInitializer.class)) i.onInitializeClient();
	}

	public static synchronized <T> List<T> getEntrypoints(String key, Class<T> type) {
		List<Object> l = entrypoints.get(key);
		if (l == null) {
			l = new ArrayList<>();
			try {
				for (JsonObject m : MODS) {
					JsonObject e = m.getAsJsonObject("entrypoints");
					if (e != null && e.has(key))
						for (JsonElement x : e.getAsJsonArray(key)) l.add(Class.forName(str(x, "value")).getConstructor().newInstance());
				}
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
			entrypoints.put(key, l);
		}
		List<T> r = new ArrayList<>();
		for (Object o : l) r.add(type.cast(o));
		return r;
	}
}
