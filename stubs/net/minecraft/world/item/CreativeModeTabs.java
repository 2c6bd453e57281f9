// Minecraft 26.1 stand-in.
package net.minecraft.world.item;

import net.minecraft.resources.*;

public final class CreativeModeTabs {
	public static final ResourceKey<CreativeModeTab> NATURAL_BLOCKS = new ResourceKey<>(Identifier.withDefaultNamespace("natural_blocks"));
	public static final ResourceKey<CreativeModeTab> FUNCTIONAL_BLOCKS = new ResourceKey<>(Identifier.withDefaultNamespace("functional_blocks"));
}
