// Minecraft 26.1 stand-in.
package net.minecraft.world.item;

import java.util.*;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.Block;

public final class CreativeModeTab {
	public interface Output { void accept(Block block); }

	/**
	 * Holds only listener-added items, none of the game's own.
	 */
	public static List<Item> buildContents(ResourceKey<CreativeModeTab> tab) {
		List<Item> items = new ArrayList<>();
		CreativeModeTabEvents.modifyOutputEvent(tab).listeners().forEach(l -> l.modifyOutput(b -> items.add(b.asItem())));
		return items;
	}
}
