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

/**
 * Reads each fabric.mod.json on the system class path, registers the non-server Mixin configs from
 * a java agent's premain, transforms classes as they load, and has start() run the main and then
 * the client entrypoints once; Fabric Loader instead finds mods in its own mods folder and is not
 * an agent.
 */
public final class Loader {
	static final List<JsonObject> MODS = new ArrayList<>();
	static final Map<String, List<Object>> entrypoints = new HashMap<>();
	static boolean started;

	static {
		try {
			for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json")))
				try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
					MODS.add(JsonParser.parseReader(reader).getAsJsonObject());
				}
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	public static void premain(String args, Instrumentation inst) throws Exception {
		MixinBootstrap.init();
		for (JsonObject mod : MODS)
			if (mod.has("mixins"))
				for (JsonElement config : mod.getAsJsonArray("mixins"))
					if (!(config.isJsonObject() && "server".equals(str(config, "environment"))))
						Mixins.addConfiguration(str(config, "config"));
		MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
		Method phase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", Phase.class);
		phase.setAccessible(true);
		phase.invoke(null, Phase.INIT);
		phase.invoke(null, Phase.DEFAULT);
		inst.addTransformer(new ClassFileTransformer() {
			public byte[] transform(ClassLoader loader, String internalName, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
				if (loader == null || redefined != null || internalName == null || internalName.matches("(java|jdk|sun|org/spongepowered|org/objectweb|com/google|stub/host)/.*")) return null;
				try {
					String name = internalName.replace('/', '.');
					byte[] transformed = Service.transformer.transformClassBytes(name, name, bytes);
					return transformed == bytes ? null : transformed;
				} catch (Throwable t) {
					t.printStackTrace();
					Runtime.getRuntime().halt(1);
					return null;
				}
			}
		});
	}

	static String str(JsonElement element, String key) {
		if (element.isJsonObject()) element = element.getAsJsonObject().get(key);
		return element == null ? null : element.getAsString();
	}

	public static synchronized void start() {
		if (started) return;
		started = true;
		for (ModInitializer initializer : getEntrypoints("main", ModInitializer.class)) initializer.onInitialize();
		for (ClientModInitializer initializer : getEntrypoints("client", ClientModInitializer.class)) initializer.onInitializeClient();
	}

	public static synchronized <T> List<T> getEntrypoints(String key, Class<T> type) {
		List<Object> instances = entrypoints.get(key);
		if (instances == null) {
			instances = new ArrayList<>();
			try {
				for (JsonObject mod : MODS) {
					JsonObject declared = mod.getAsJsonObject("entrypoints");
					if (declared != null && declared.has(key))
						for (JsonElement entry : declared.getAsJsonArray(key)) instances.add(Class.forName(str(entry, "value")).getConstructor().newInstance());
				}
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
			entrypoints.put(key, instances);
		}
		List<T> typed = new ArrayList<>();
		for (Object instance : instances) typed.add(type.cast(instance));
		return typed;
	}
}
