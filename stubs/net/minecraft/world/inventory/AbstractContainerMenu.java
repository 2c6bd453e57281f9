// Minecraft 26.1 stand-in.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;

public abstract class AbstractContainerMenu {
	public abstract boolean stillValid(Player player);

	protected static boolean stillValid(ContainerLevelAccess access, Player player, Block block) {
		return access.level().getBlockState(access.pos()).is(block) && player.canInteractWithBlock(access.pos(), 4.0);
	}
}
