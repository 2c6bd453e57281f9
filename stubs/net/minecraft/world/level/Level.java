// Minecraft 26.1 stand-in: blocks by position (air elsewhere), a side, sky light, a grass colour.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.client.renderer.block.BlockAndTintGetter;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;

public abstract class Level implements BlockAndTintGetter {
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final boolean clientSide;
	public int grassColor = GrassColor.getDefaultColor();

	protected Level(boolean clientSide) { this.clientSide = clientSide; }
	public boolean isClientSide() { return clientSide; }
	@Override public int getGrassColor(BlockPos pos) { return grassColor; }
	@Override public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
	/**
	 * The body is empty, so no sound is played. The game plays it for nearby players.
	 */
	public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {}
	public void gameEvent(GameEvent event, BlockPos pos, GameEvent.Context context) {}

	/**
	 * Flags are ignored and true is always returned, where the game applies update flags and can
	 * refuse the change.
	 */
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		blocks.put(pos, state);
		return true;
	}

	/** Sky light: 0 where a block with a collision shape stands at pos or anywhere above, else 15. */
	public int getMaxLocalRawBrightness(BlockPos pos) {
		return blocks.keySet().stream().anyMatch(p -> p.x() == pos.x() && p.z() == pos.z() && p.y() >= pos.y()
				&& !getBlockState(p).getCollisionShape(this, p).isEmpty()) ? 0 : 15;
	}
}
