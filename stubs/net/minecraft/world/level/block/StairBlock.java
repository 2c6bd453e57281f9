// Minecraft 26.1 stand-in.
package net.minecraft.world.level.block;

import java.util.List;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.Property;

public class StairBlock extends Block {
	public static final Property<Direction> FACING =
			new Property<>("facing", List.of(Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST));

	/**
	 * baseState is ignored, unlike the game's stairs, which use it.
	 */
	public StairBlock(BlockState baseState, BlockBehaviour.Properties properties) {
		super(properties, FACING);
	}
}
