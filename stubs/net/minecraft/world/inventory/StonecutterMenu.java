// Minecraft 26.1 stand-in; its recipe slots are the game's and not stood in for.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;

public abstract class StonecutterMenu extends AbstractContainerMenu {
	protected StonecutterMenu(int containerId, Inventory inventory, ContainerLevelAccess access) {
	}
}
