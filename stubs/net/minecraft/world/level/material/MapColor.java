// Minecraft 26.1 stand-in.
package net.minecraft.world.level.material;

public enum MapColor { DIRT, GRASS, WOOD }
