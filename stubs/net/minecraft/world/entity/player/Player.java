// Minecraft 26.1 stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.phys.Vec3;

public class Player {
	private final Vec3 position;
	public AbstractContainerMenu containerMenu;

	public Player(Vec3 position) { this.position = position; }
	public void openMenu(MenuProvider provider) { containerMenu = provider.createMenu(1, new Inventory(), this); }

	/** True when the block's centre lies within the block reach, 4.5, plus the buffer. */
	public boolean canInteractWithBlock(BlockPos pos, double buffer) {
		// The game measures from the eyes to the block's nearest point, not its centre.
		Vec3 d = position.add(-pos.x() - 0.5, -pos.y() - 0.5, -pos.z() - 0.5);
		return d.x() * d.x() + d.y() * d.y() + d.z() * d.z() <= (4.5 + buffer) * (4.5 + buffer);
	}
}
