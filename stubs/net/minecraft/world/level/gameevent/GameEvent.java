// Minecraft 26.1 stand-in.
package net.minecraft.world.level.gameevent;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;

public enum GameEvent {
	BLOCK_CHANGE;

	public record Context(Player sourceEntity, BlockState affectedState) {
		public static Context of(Player sourceEntity, BlockState affectedState) { return new Context(sourceEntity, affectedState); }
	}
}
