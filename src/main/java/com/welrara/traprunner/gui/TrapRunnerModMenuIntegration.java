/*
 * Hooks into ModMenu by returning the TrapRunnerConfigScreen constructor as the factory, so the
 * caller's screen becomes its parent.
 */
package com.welrara.traprunner.gui;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

public class TrapRunnerModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return TrapRunnerConfigScreen::new;
    }
}
