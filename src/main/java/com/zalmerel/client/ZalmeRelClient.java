package com.zalmerel.client;

import net.fabricmc.api.ClientModInitializer;

/**
 * Client entry point; lowering stays disabled until this initializer runs.
 */
public class ZalmeRelClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        GrassTint.register();
        // from here on plants may be lowered onto slabs
        PlantOnSlab.markReady();
    }
}
