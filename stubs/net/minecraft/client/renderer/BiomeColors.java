// Minecraft 26.1 stand-in.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.block.BlockAndTintGetter;
import net.minecraft.core.BlockPos;

public final class BiomeColors {
	/**
	 * Returns one colour; the game blends nearby biomes' colours.
	 */
	public static int getAverageGrassColor(BlockAndTintGetter level, BlockPos pos) { return level.getGrassColor(pos); }
}
