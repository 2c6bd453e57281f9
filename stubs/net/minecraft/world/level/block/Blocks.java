// Minecraft 26.1 stand-in.
package net.minecraft.world.level.block;

import java.util.function.Function;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public final class Blocks {
	public static final Block AIR = register("air", Block::new, false);
	public static final Block GRASS_BLOCK = register("grass_block", Block::new, true);
	public static final Block DIRT = register("dirt", Block::new, true);
	public static final Block COARSE_DIRT = register("coarse_dirt", Block::new, true);
	public static final Block ROOTED_DIRT = register("rooted_dirt", Block::new, true);
	public static final Block DIRT_PATH = register("dirt_path", Block::new, true);
	public static final Block FARMLAND = register("farmland", Block::new, true);
	public static final Block WATER = register("water", Block::new, false);
	public static final Block SHORT_GRASS = register("short_grass", VegetationBlock::new, false);

	private static Block register(String name, Function<Properties, Block> factory, boolean collision) {
		ResourceKey<Block> key = ResourceKey.create(Registries.BLOCK, Identifier.withDefaultNamespace(name));
		// Only collision is set here, where the game gives each block its own strength, sound and
		// other properties.
		Properties properties = collision ? Properties.of() : Properties.of().noCollision();
		return Registry.register(BuiltInRegistries.BLOCK, key, factory.apply(properties.setId(key)));
	}
}
