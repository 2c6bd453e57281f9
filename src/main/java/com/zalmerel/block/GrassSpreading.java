package com.zalmerel.block;

import com.zalmerel.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

/** Random-tick swaps between the grass and dirt slab or stair twins. */
final class GrassSpreading {
	private GrassSpreading() {
	}

	/** Turns grass into its dirt twin once the block right above covers it. */
	static void tickGrass(BlockState state, ServerLevel level, BlockPos pos, RandomSource random,
			Block dirtTwin) {
		if (isCovered(level, pos)) {
			// withPropertiesOf keeps the slab half or the stair facing.
			level.setBlock(pos, dirtTwin.withPropertiesOf(state), Block.UPDATE_ALL);
		}
	}

	/**
	 * Turns dirt into its grass twin when uncovered, with sky light of at least 9 above, and grass
	 * where the game's grass spreading looks: one sideways, three down to one up.
	 */
	static void tickDirt(BlockState state, ServerLevel level, BlockPos pos, RandomSource random,
			Block grassTwin) {
		if (isCovered(level, pos) || level.getMaxLocalRawBrightness(pos.above()) < 9) {
			return;
		}
		for (int i = 0; i < 4; i++) {
			BlockState near = level.getBlockState(pos.offset(random.nextInt(3) - 1,
					random.nextInt(5) - 3, random.nextInt(3) - 1));
			if (near.is(Blocks.GRASS_BLOCK) || near.is(ModBlocks.GRASS_BLOCK_SLAB)
					|| near.is(ModBlocks.GRASS_BLOCK_STAIRS)) {
				level.setBlock(pos, grassTwin.withPropertiesOf(state), Block.UPDATE_ALL);
				return;
			}
		}
	}

	/** A block right above with a collision shape covers it; a plant does not. */
	private static boolean isCovered(ServerLevel level, BlockPos pos) {
		BlockPos above = pos.above();
		return !level.getBlockState(above).getCollisionShape(level, above).isEmpty();
	}
}
