// Minecraft 26.1 stand-in.
package net.minecraft.world.level.block;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.Property;

public class Block extends BlockBehaviour {
	public static final int UPDATE_ALL = 3;
	public static final int UPDATE_ALL_IMMEDIATE = 11;
	private final Property<?> property;
	private final StateDefinition stateDefinition;

	public Block(BlockBehaviour.Properties properties) {
		this(properties, null);
	}

	protected Block(BlockBehaviour.Properties properties, Property<?> property) {
		super(properties);
		this.property = property;
		stateDefinition = new StateDefinition(this, property);
	}

	public StateDefinition getStateDefinition() { return stateDefinition; }
	public final BlockState defaultBlockState() { return stateDefinition.getPossibleStates().get(0); }
	/**
	 * Gives null for a block with no item, where the game gives the air item.
	 */
	public Item asItem() { return Item.BY_BLOCK.get(this); }

	public BlockState withPropertiesOf(BlockState state) {
		return property != null && state.hasProperty(property) ? copy(state, property) : defaultBlockState();
	}

	private <T> BlockState copy(BlockState from, Property<T> property) {
		return defaultBlockState().setValue(property, from.getValue(property));
	}
}
