// Minecraft 26.1 stand-in.
package net.minecraft.world.item;

import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;

public class ItemStack {
	private final Item item;
	private int damage;

	public ItemStack(Item item) { this.item = item; }
	public boolean is(TagKey<Item> tag) { return tag.values().contains(item); }
	/**
	 * Just adds; no Unbreaking, creative skip or breaking.
	 */
	public void hurtAndBreak(int amount, Player player, EquipmentSlot slot) { damage += amount; }
	public int getDamageValue() { return damage; }
}
