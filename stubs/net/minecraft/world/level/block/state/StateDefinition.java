// Minecraft 26.1 stand-in: a state for each value of the block's one property, or one state; default first.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition {
	private final List<BlockState> states = new ArrayList<>();

	public StateDefinition(Block owner, Property<?> property) {
		if (property == null) {
			states.add(new BlockState(owner, Map.of()));
		} else {
			property.values().forEach(value -> states.add(new BlockState(owner, Map.of(property, value))));
		}
	}

	public List<BlockState> getPossibleStates() { return states; }
}
