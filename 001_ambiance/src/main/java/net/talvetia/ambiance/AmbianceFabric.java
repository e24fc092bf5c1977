/*
 * Fabric mod entry point; on initialization it only calls Ambiance.init.
 */
package net.talvetia.ambiance;

import net.fabricmc.api.ModInitializer;

public class AmbianceFabric implements ModInitializer {
	@Override
	public void onInitialize() {
		Ambiance.init();
	}
}
