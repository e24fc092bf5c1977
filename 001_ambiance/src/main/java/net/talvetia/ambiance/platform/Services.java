/*
 * Finds platform implementations with ServiceLoader. REGISTRY is looked up once, when the class
 * loads; the first implementation found is used, and finding none throws IllegalStateException.
 */
package net.talvetia.ambiance.platform;

import java.util.ServiceLoader;

import net.talvetia.ambiance.platform.services.RegistryHelper;

public class Services {
	public static final RegistryHelper REGISTRY = load(RegistryHelper.class);

	public static <T> T load(Class<T> type) {
		return ServiceLoader.load(type).findFirst().orElseThrow(() -> new IllegalStateException("No implementation of " + type.getName()));
	}
}
