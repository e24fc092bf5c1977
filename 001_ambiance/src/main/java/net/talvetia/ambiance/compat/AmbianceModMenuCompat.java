/*
 * Registers with Mod Menu so the mod's config entry opens the MidnightConfig screen registered
 * under "ambiance".
 */
package net.talvetia.ambiance.compat;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import eu.midnightdust.lib.config.MidnightConfig;

public class AmbianceModMenuCompat implements ModMenuApi {

    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        // Mod Menu supplies the current screen as parent.
        return parent -> MidnightConfig.getScreen(parent, "ambiance");
    }
}
