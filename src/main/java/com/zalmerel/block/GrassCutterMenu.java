/*
 * Stonecutter menu that keeps its position access and the block that opened it, so the open-menu
 * check follows that block.
 */
package com.zalmerel.block;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.StonecutterMenu;
import net.minecraft.world.level.block.Block;

public class GrassCutterMenu extends StonecutterMenu {
	private final ContainerLevelAccess access;
	private final Block block;

	public GrassCutterMenu(int containerId, Inventory inventory, ContainerLevelAccess access,
			Block block) {
		super(containerId, inventory, access);
		this.access = access;
		this.block = block;
	}

	// Validate against the block that opened the menu instead of the vanilla stonecutter.
	@Override
	public boolean stillValid(Player player) {
		// Fails, and the menu closes, when the block at the stored position is no longer this one.
		return stillValid(this.access, player, this.block);
	}
}
