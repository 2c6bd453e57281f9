/*
 * Registers one tint source with Fabric's block color registry for the grass slab and grass stairs
 * blocks. In the world, the color is the biome-averaged grass color at the block's position. When
 * only a block state is available, with no level, it falls back to the default grass color.
 */
package com.zalmerel.client;

import com.zalmerel.ModBlocks;

import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.BlockColorRegistry;
import net.minecraft.client.color.block.BlockTintSource;
import net.minecraft.client.renderer.BiomeColors;
import net.minecraft.client.renderer.block.BlockAndTintGetter;
import net.minecraft.core.BlockPos;
import net.minecraft.util.ARGB;
import net.minecraft.world.level.GrassColor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public final class GrassTint {
    private GrassTint() {}

    public static void register() {
        // The single anonymous tint source in the list is shared by both blocks passed after it.
        BlockColorRegistry.register(
                List.of(
                        new BlockTintSource() {
                            @Override
                            public int colorInWorld(BlockState state, BlockAndTintGetter level, BlockPos pos) {
                                // ARGB.opaque sets the alpha byte to full, so the blended RGB
                                // grass color is applied as a solid tint.
                                return ARGB.opaque(BiomeColors.getAverageGrassColor(level, pos));
                            }

                            @Override
                            public int color(BlockState state) {
                                return ARGB.opaque(GrassColor.getDefaultColor());
                            }
                        }),
                ModBlocks.GRASS_BLOCK_SLAB,
                ModBlocks.GRASS_BLOCK_STAIRS);
    }
}
