/*
 * Builds and registers the soil slab and stair blocks, the farmland slab and the grass cutter,
 * each with a block item, as the class is first initialized. Shovel and hoe targets are suppliers,
 * so a block built early can point at a path or farmland field assigned later. The static block
 * then pairs the grass and dirt variants as twins for random ticks, and initialize() adds
 * everything to creative tabs.
 */
package com.zalmerel;

import com.zalmerel.block.FarmlandSlabBlock;
import com.zalmerel.block.GrassCutterBlock;
import com.zalmerel.block.SoilSlabBlock;
import com.zalmerel.block.SoilStairBlock;

import java.util.function.Function;
import java.util.function.Supplier;

import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;

/**
 * Field order matters: the static block casts and wires fields that must already be assigned, and
 * a supplier called before its field is set would return null.
 */
public final class ModBlocks {
	/**
	 * Same value as ZalmeRel.MOD_ID. Every id registered here takes its namespace from this copy.
	 */
	public static final String MOD_ID = "dirt-slabs";

	// Suppliers so the blocks can refer to path blocks registered further down.
	private static final Supplier<Block> TO_PATH_SLAB   = () -> ModBlocks.DIRT_PATH_SLAB;
	private static final Supplier<Block> TO_PATH_STAIRS = () -> ModBlocks.DIRT_PATH_STAIRS;

	// Hoe targets for slabs: the farmland slab or the plain dirt slab.
	private static final Supplier<BlockState> TO_FARMLAND = () -> ModBlocks.FARMLAND_SLAB.defaultBlockState();
	/**
	 * Coarse and rooted dirt slabs till to this plain dirt slab, while grass and dirt slabs till
	 * to the farmland slab.
	 */
	private static final Supplier<BlockState> TO_DIRT     = () -> ModBlocks.DIRT_SLAB.defaultBlockState();

	// Grass and dirt variants tick randomly so each can turn into its twin (wired below).
	public static final Block GRASS_BLOCK_SLAB = slab("grass_block_slab",
			grass().randomTicks(), TO_PATH_SLAB, TO_FARMLAND);
	/**
	 * Stairs get no hoe target, so a hoe never converts them and only a shovel does.
	 */
	public static final Block GRASS_BLOCK_STAIRS = stairs("grass_block_stairs", Blocks.GRASS_BLOCK,
			grass().randomTicks(), TO_PATH_STAIRS);
	public static final Block DIRT_SLAB = slab("dirt_slab",
			dirt(SoundType.GRAVEL).randomTicks(), TO_PATH_SLAB, TO_FARMLAND);
	public static final Block DIRT_STAIRS = stairs("dirt_stairs", Blocks.DIRT,
			dirt(SoundType.GRAVEL).randomTicks(), TO_PATH_STAIRS);

	// No random ticks: these have no grass twin.
	public static final Block COARSE_DIRT_SLAB = slab("coarse_dirt_slab",
			dirt(SoundType.GRAVEL), TO_PATH_SLAB, TO_DIRT);
	public static final Block COARSE_DIRT_STAIRS = stairs("coarse_dirt_stairs", Blocks.COARSE_DIRT,
			dirt(SoundType.GRAVEL), TO_PATH_STAIRS);
	public static final Block ROOTED_DIRT_SLAB = slab("rooted_dirt_slab",
			dirt(SoundType.ROOTED_DIRT), TO_PATH_SLAB, TO_DIRT);
	public static final Block ROOTED_DIRT_STAIRS = stairs("rooted_dirt_stairs", Blocks.ROOTED_DIRT,
			dirt(SoundType.ROOTED_DIRT), TO_PATH_STAIRS);

	/**
	 * Path blocks have neither target and no random ticks, so neither tools nor ticks change them.
	 */
	public static final Block DIRT_PATH_SLAB = slab("dirt_path_slab", path(), null, null);
	public static final Block DIRT_PATH_STAIRS = stairs("dirt_path_stairs", Blocks.DIRT_PATH, path(), null);

	public static final Block FARMLAND_SLAB = register("farmland_slab", FarmlandSlabBlock::new,
			BlockBehaviour.Properties.of().mapColor(MapColor.DIRT).strength(0.6F)
					.sound(SoundType.GRAVEL).randomTicks(), true);

	public static final Block GRASS_CUTTER = register("grass_cutter", GrassCutterBlock::new,
			BlockBehaviour.Properties.of().mapColor(MapColor.WOOD).strength(2.0F)
					.sound(SoundType.WOOD), true);

	static {
		((SoilSlabBlock) GRASS_BLOCK_SLAB).setGrassTwin(() -> DIRT_SLAB, true);
		((SoilSlabBlock) DIRT_SLAB).setGrassTwin(() -> GRASS_BLOCK_SLAB, false);
		((SoilStairBlock) GRASS_BLOCK_STAIRS).setGrassTwin(() -> DIRT_STAIRS, true);
		((SoilStairBlock) DIRT_STAIRS).setGrassTwin(() -> GRASS_BLOCK_STAIRS, false);
	}

	private ModBlocks() {
	}

	/**
	 * Each helper builds a new Properties per call, so no two blocks share one object that
	 * register has stamped with an id.
	 */
	private static BlockBehaviour.Properties grass() {
		return BlockBehaviour.Properties.of().mapColor(MapColor.GRASS).strength(0.6F)
				.sound(SoundType.GRASS);
	}

	private static BlockBehaviour.Properties dirt(SoundType sound) {
		return BlockBehaviour.Properties.of().mapColor(MapColor.DIRT).strength(0.5F).sound(sound);
	}

	private static BlockBehaviour.Properties path() {
		return BlockBehaviour.Properties.of().mapColor(MapColor.DIRT).strength(0.65F)
				.sound(SoundType.GRASS);
	}

	/**
	 * A null target means that tool gets the usual slab behaviour.
	 */
	private static Block slab(String name, BlockBehaviour.Properties properties,
			Supplier<Block> flattenTo, Supplier<BlockState> tillTo) {
		return register(name,
				p -> new SoilSlabBlock(p, flattenTo, tillTo),
				properties, true);
	}

	private static Block stairs(String name, Block base, BlockBehaviour.Properties properties,
			Supplier<Block> flattenTo) {
		return register(name,
				p -> new SoilStairBlock(base.defaultBlockState(), p, flattenTo, null),
				properties, true);
	}

	/**
	 * The block and item share one id: name "dirt_slab" gives "dirt-slabs:dirt_slab" in both
	 * registries.
	 */
	private static Block register(String name, Function<BlockBehaviour.Properties, Block> factory,
			BlockBehaviour.Properties properties, boolean withItem) {
		Identifier id = Identifier.fromNamespaceAndPath(MOD_ID, name);
		ResourceKey<Block> blockKey = ResourceKey.create(Registries.BLOCK, id);
		// The id goes onto the properties before the factory runs, so the block is built already
		// holding its key.
		Block block = factory.apply(properties.setId(blockKey));
		Registry.register(BuiltInRegistries.BLOCK, blockKey, block);
		if (withItem) {
			ResourceKey<Item> itemKey = ResourceKey.create(Registries.ITEM, id);
			BlockItem item = new BlockItem(block,
					new Item.Properties().setId(itemKey).useBlockDescriptionPrefix());
			Registry.register(BuiltInRegistries.ITEM, itemKey, item);
		}
		return block;
	}

	/**
	 * Calling this runs the class's static initialization if it has not run yet, registering every
	 * block and item before the tab listeners are added.
	 */
	public static void initialize() {
		// Entries are appended to the natural blocks tab in this order.
		CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.NATURAL_BLOCKS).register(output -> {
			output.accept(GRASS_BLOCK_SLAB);
			output.accept(GRASS_BLOCK_STAIRS);
			output.accept(DIRT_SLAB);
			output.accept(DIRT_STAIRS);
			output.accept(COARSE_DIRT_SLAB);
			output.accept(COARSE_DIRT_STAIRS);
			output.accept(ROOTED_DIRT_SLAB);
			output.accept(ROOTED_DIRT_STAIRS);
			output.accept(DIRT_PATH_SLAB);
			output.accept(DIRT_PATH_STAIRS);
			output.accept(FARMLAND_SLAB);
		});
		CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.FUNCTIONAL_BLOCKS).register(
				output -> output.accept(GRASS_CUTTER));
	}

}
