// Minecraft 26.1 stand-in.
package net.minecraft.world.level.block;

import java.util.List;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.*;

public class SlabBlock extends Block {
	public static final Property<SlabType> TYPE = new Property<>("type", List.of(SlabType.BOTTOM, SlabType.TOP, SlabType.DOUBLE));

	public SlabBlock(BlockBehaviour.Properties properties) {
		// This slab lacks the game's waterlogged property.
		super(properties, TYPE);
	}
}
