// Minecraft 26.1 stand-in.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.Block;

public class Item {
	public static final Map<Block, Item> BY_BLOCK = new HashMap<>();

	public Item(Properties properties) {
		Objects.requireNonNull(properties.id, "Item id not set");
	}

	public static class Properties {
		private ResourceKey<Item> id;

		public Properties setId(ResourceKey<Item> id) { this.id = id; return this; }
		/**
		 * A no-op; the game takes the block's description id.
		 */
		public Properties useBlockDescriptionPrefix() { return this; }
	}
}
