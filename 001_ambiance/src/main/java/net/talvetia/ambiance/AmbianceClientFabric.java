/*
 * Client start-up hook that links each particle type from ParticleRegistry to the provider that
 * builds and draws its particles, through Fabric's ParticleFactoryRegistry. Each register call
 * stores a constructor reference that the registry later calls with a sprite provider for that
 * type.
 */
package net.talvetia.ambiance;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.talvetia.ambiance.client.particle.AshParticle;
import net.talvetia.ambiance.client.particle.EndPortalParticle;
import net.talvetia.ambiance.client.particle.EnderEyePlaceParticle;
import net.talvetia.ambiance.client.particle.FireAshParticle;
import net.talvetia.ambiance.client.particle.ParticleRegistry;
import net.talvetia.ambiance.client.particle.PortalAshParticle;
import net.talvetia.ambiance.client.particle.ReversePortalAshParticle;
import net.talvetia.ambiance.client.particle.TrialParticle;
import net.talvetia.ambiance.client.particle.VanillaSmoke;

public class AmbianceClientFabric implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		ParticleFactoryRegistry registry = ParticleFactoryRegistry.getInstance();
		// AIR from ParticleRegistry gets no provider here, so requests for it build nothing;
		// BlockEffectsTest checks that no ambiance:air particle is created.
		registry.register(ParticleRegistry.TRIAL.get(), TrialParticle.Provider::new);
		// END_PORTAL_ASH is drawn by AshParticle and carries AshOption, while PORTAL_ASH and
		// REVERSE_PORTAL_ASH below carry TrialOption.
		registry.register(ParticleRegistry.END_PORTAL_ASH.get(), AshParticle.Provider::new);
		registry.register(ParticleRegistry.END_PORTAL.get(), EndPortalParticle.Provider::new);
		registry.register(ParticleRegistry.ENDER_EYE_PLACE.get(), EnderEyePlaceParticle.Provider::new);
		registry.register(ParticleRegistry.FIRE_ASH.get(), FireAshParticle.Provider::new);
		registry.register(ParticleRegistry.VANILLA_SMOKE.get(), VanillaSmoke.Provider::new);
		registry.register(ParticleRegistry.PORTAL_ASH.get(), PortalAshParticle.Provider::new);
		registry.register(ParticleRegistry.REVERSE_PORTAL_ASH.get(), ReversePortalAshParticle.Provider::new);
	}
}
