/*
 * Fabric entry point: onInitialize hands off to ModBlocks, and id() builds an identifier in this
 * namespace, e.g. "grass_cutter" becomes "dirt-slabs:grass_cutter".
 */
package com.zalmerel;

import net.fabricmc.api.ModInitializer;
import net.minecraft.resources.Identifier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ZalmeRel implements ModInitializer {
	public static final String MOD_ID = "dirt-slabs";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		ModBlocks.initialize();
	}

	public static Identifier id(String path) {
		return Identifier.fromNamespaceAndPath(MOD_ID, path);
	}
}
