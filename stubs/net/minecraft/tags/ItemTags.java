// Minecraft 26.1 stand-in.
package net.minecraft.tags;

import java.util.HashSet;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;

public final class ItemTags {
	public static final TagKey<Item> SHOVELS = new TagKey<>(Identifier.withDefaultNamespace("shovels"), new HashSet<>());
	public static final TagKey<Item> HOES = new TagKey<>(Identifier.withDefaultNamespace("hoes"), new HashSet<>());
}
