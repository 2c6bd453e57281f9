// Minecraft 26.1 stand-in.
package net.minecraft.sounds;

public final class SoundEvents {
	public static final SoundEvent HOE_TILL = new SoundEvent("item.hoe.till");
	public static final SoundEvent SHOVEL_FLATTEN = new SoundEvent("item.shovel.flatten");
}
