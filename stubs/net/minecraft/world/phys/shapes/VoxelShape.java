// Minecraft 26.1 stand-in.
package net.minecraft.world.phys.shapes;

public enum VoxelShape {
	EMPTY, BLOCK;

	public boolean isEmpty() { return this == EMPTY; }
}
