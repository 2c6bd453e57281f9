// Minecraft 26.1 stand-in.
package net.minecraft.world.level.block;

public enum SoundType { GRAVEL, GRASS, ROOTED_DIRT, WOOD }
