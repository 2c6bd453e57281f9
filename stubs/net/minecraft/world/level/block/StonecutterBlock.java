// Minecraft 26.1 stand-in.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.BlockHitResult;

public abstract class StonecutterBlock extends Block {
	protected StonecutterBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	protected abstract MenuProvider getMenuProvider(BlockState state, Level level, BlockPos pos);

	@Override
	protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
		if (!level.isClientSide()) {
			// Opens the menu without the stonecutter interaction statistic that the game also
			// awards.
			player.openMenu(getMenuProvider(state, level, pos));
		}
		return InteractionResult.SUCCESS;
	}
}
