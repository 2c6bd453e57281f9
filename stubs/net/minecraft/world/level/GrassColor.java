// Minecraft 26.1 stand-in.
package net.minecraft.world.level;

public final class GrassColor {
	/**
	 * The game reads this value from its loaded grass colour map; here it is fixed.
	 */
	public static int getDefaultColor() { return 0x91BD59; }
}
