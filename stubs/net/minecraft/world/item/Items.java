// Minecraft 26.1 stand-in.
package net.minecraft.world.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.tags.*;

public final class Items {
	public static final Item IRON_SHOVEL = register("iron_shovel", ItemTags.SHOVELS);
	public static final Item IRON_HOE = register("iron_hoe", ItemTags.HOES);

	/**
	 * Not added to ITEM, unlike the game's items.
	 */
	private static Item register(String name, TagKey<Item> tag) {
		ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, Identifier.withDefaultNamespace(name));
		Item item = new Item(new Item.Properties().setId(key));
		tag.values().add(item);
		return item;
	}
}
