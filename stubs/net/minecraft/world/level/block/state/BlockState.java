// Minecraft 26.1 stand-in.
package net.minecraft.world.level.block.state;

import java.util.Map;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public final class BlockState extends BlockBehaviour.BlockStateBase {
	BlockState(Block owner, Map<Property<?>, Object> values) {
		super(owner, values);
	}
}
