// Minecraft 26.1 stand-in.
package net.minecraft.world.entity.player;

public class Inventory {
}
