// Minecraft 26.1 stand-in.
package net.minecraft.util;

public interface RandomSource {
	int nextInt(int bound);

	static RandomSource create(long seed) { return new java.util.Random(seed)::nextInt; }
}
