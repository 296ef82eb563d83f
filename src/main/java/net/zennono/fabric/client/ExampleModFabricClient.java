/*
 * Fabric client entry point whose onInitializeClient performs no work.
 */
package net.zennono.fabric.client;

import net.fabricmc.api.ClientModInitializer;

public final class ExampleModFabricClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}
