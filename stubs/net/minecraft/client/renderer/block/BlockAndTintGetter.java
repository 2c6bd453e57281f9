// Minecraft 26.1 stand-in.
package net.minecraft.client.renderer.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;

public interface BlockAndTintGetter extends BlockGetter {
	int getGrassColor(BlockPos pos);
}
