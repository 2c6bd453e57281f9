// Minecraft 26.1 stand-in.
package net.minecraft.world.phys;

import net.minecraft.core.*;

public record BlockHitResult(Direction getDirection, BlockPos getBlockPos) {
}
