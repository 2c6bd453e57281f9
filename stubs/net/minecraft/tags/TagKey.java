// Minecraft 26.1 stand-in.
package net.minecraft.tags;

import java.util.Set;
import net.minecraft.resources.Identifier;

/**
 * Holds its members; the game's TagKey only names a tag.
 */
public record TagKey<T>(Identifier location, Set<T> values) {
}
