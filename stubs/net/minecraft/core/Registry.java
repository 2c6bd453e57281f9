// Minecraft 26.1 stand-in.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;

public class Registry<T> {
	private final Map<Identifier, T> entries = new LinkedHashMap<>();

	public static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) {
		registry.entries.put(key.location(), value);
		return value;
	}

	/**
	 * Null for unknown ids; the game's BLOCK gives air.
	 */
	public T getValue(Identifier id) { return entries.get(id); }
	public Set<Identifier> keySet() { return entries.keySet(); }
	public Identifier getKey(T value) { return keySet().stream().filter(id -> entries.get(id) == value).findFirst().orElse(null); }
}
