/*
 * A stonecutter block whose menu is a GrassCutterMenu instead of the vanilla one; everything else
 * comes from StonecutterBlock.
 */
package com.zalmerel.block;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.StonecutterBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/** A stonecutter variant that opens a {@link GrassCutterMenu}. */
public class GrassCutterBlock extends StonecutterBlock {
	/**
	 * Translatable title shown on the opened menu.
	 */
	private static final Component TITLE = Component.translatable("container.dirt-slabs.grass_cutter");

	public GrassCutterBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	@Override
	protected MenuProvider getMenuProvider(BlockState state, Level level, BlockPos pos) {
		// A fresh menu is made on each open, bound to this level and position, and handed this
		// block so its validity check looks for the grass cutter.
		return new SimpleMenuProvider((containerId, inventory, player) ->
				new GrassCutterMenu(containerId, inventory,
						ContainerLevelAccess.create(level, pos), this), TITLE);
	}
}
