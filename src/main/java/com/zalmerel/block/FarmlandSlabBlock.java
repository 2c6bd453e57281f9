package com.zalmerel.block;

import com.zalmerel.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.VegetationBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/** A tilled slab that dries back into the dirt slab of its half. */
public class FarmlandSlabBlock extends SlabBlock {
	public FarmlandSlabBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	/** Dries when no water is near and nothing grows on it. */
	@Override
	protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
		if (!isNearWater(level, pos)
				&& !(level.getBlockState(pos.above()).getBlock() instanceof VegetationBlock)) {
			level.setBlock(pos, ModBlocks.DIRT_SLAB.withPropertiesOf(state), Block.UPDATE_ALL);
		}
	}

	/** Water within four blocks sideways, at this level or one above. */
	private static boolean isNearWater(ServerLevel level, BlockPos pos) {
		for (int dx = -4; dx <= 4; dx++) {
			for (int dy = 0; dy <= 1; dy++) {
				for (int dz = -4; dz <= 4; dz++) {
					if (level.getBlockState(pos.offset(dx, dy, dz)).is(Blocks.WATER)) {
						return true;
					}
				}
			}
		}
		return false;
	}
}
