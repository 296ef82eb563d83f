/*
 * Fabric entry point whose onInitialize only calls EnchantLimiterMod.init, the shared common
 * setup.
 */
package net.zennono.fabric;

import net.zennono.EnchantLimiterMod;
import net.fabricmc.api.ModInitializer;

public final class ExampleModFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        // Run our common setup.
        EnchantLimiterMod.init();
    }
}
