/*
 * Checks what the client entry point sets up. The grass slab and grass stairs must share one tint
 * source list, coloured from the level's grass colour in the world and from the default grass
 * colour otherwise. PlantOnSlab.shouldLower must lower a plant on the bottom half of a grass, dirt
 * or farmland slab, or a plant standing on such a plant, and must not lower it in the other cases.
 * The shared LEVEL is put into Minecraft.getInstance() before launch, because shouldLower reads
 * the soil from there.
 */
package com.zalmerel.client;

import static com.zalmerel.ModBlocks.*;
import static net.minecraft.world.level.block.state.properties.SlabType.*;
import static org.junit.jupiter.api.Assertions.*;

import com.zalmerel.ZalmeRel;
import com.zalmerel.client.mixin.PlantOffsetMixin;
import net.fabricmc.fabric.api.client.rendering.v1.BlockColorRegistry;
import net.fabricmc.loader.impl.launch.knot.KnotClient;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.GrassColor;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import org.junit.jupiter.api.*;

class ClientTest {
	private static final BlockPos SOIL = new BlockPos(0, 64, 0);
	private static final BlockPos PLANT = SOIL.above();
	private static final BlockState GRASS = Blocks.SHORT_GRASS.defaultBlockState();
	private static final ClientLevel LEVEL = new ClientLevel();

	/**
	 * Only the soil is placed. The plant state goes to shouldLower directly, at PLANT.
	 */
	private static boolean lowered(BlockState soil, BlockState plant) {
		LEVEL.setBlock(SOIL, soil, Block.UPDATE_ALL);
		return PlantOnSlab.shouldLower(plant, PLANT);
	}

	@BeforeAll
	static void startClient() throws Exception {
		Minecraft.getInstance().level = LEVEL;
		// This runs before KnotClient.launch, so the lowering must not work until the client entry
		// point has run.
		assertFalse(lowered(DIRT_SLAB.defaultBlockState(), GRASS), "lowered before the client start");
		KnotClient.launch();
	}

	@Test
	void clientStartTintsGrassSlabAndStairs() {
		var sources = BlockColorRegistry.get(GRASS_BLOCK_SLAB);
		assertSame(sources, BlockColorRegistry.get(GRASS_BLOCK_STAIRS));
		// Dirt slabs get no tint, so get returns null for them.
		assertNull(BlockColorRegistry.get(DIRT_SLAB));
		BlockState state = GRASS_BLOCK_SLAB.defaultBlockState();
		ClientLevel level = new ClientLevel();
		level.grassColor = 0x123456;
		// 0x123456 comes back as 0xFF123456, the level's colour made fully opaque.
		assertEquals(0xFF123456, sources.get(0).colorInWorld(state, level, SOIL));
		assertEquals(0xFF000000 | GrassColor.getDefaultColor(), sources.get(0).color(state));
	}

	@Test
	void plantsAreLoweredOnBottomSoilAndFarmlandSlabsOnly() {
		assertTrue(KnotClient.MIXINS.contains(PlantOffsetMixin.class));
		assertTrue(lowered(GRASS_BLOCK_SLAB.defaultBlockState(), GRASS));
		assertTrue(lowered(FARMLAND_SLAB.defaultBlockState(), GRASS));
		LEVEL.setBlock(PLANT, GRASS, Block.UPDATE_ALL);
		// The soil is still the farmland slab from the case above, so a plant standing on a
		// lowered plant is lowered too. The next line clears PLANT for the later cases.
		assertTrue(PlantOnSlab.shouldLower(GRASS, PLANT.above()), "top of a two-tall column");
		LEVEL.setBlock(PLANT, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
		assertFalse(lowered(DIRT_SLAB.defaultBlockState().setValue(SlabBlock.TYPE, TOP), GRASS));
		assertFalse(lowered(DIRT_SLAB.defaultBlockState().setValue(SlabBlock.TYPE, DOUBLE), GRASS));
		assertFalse(lowered(Blocks.DIRT.defaultBlockState(), GRASS));
		Block bush = new VegetationBlock(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, ZalmeRel.id("bush"))));
		// A plain VegetationBlock is expected to have a collision shape, so it is not lowered even
		// on a bottom dirt slab.
		assertFalse(lowered(DIRT_SLAB.defaultBlockState(), bush.defaultBlockState()), "a plant with a collision shape");
		// Clearing the shared level does not affect clientStartTintsGrassSlabAndStairs, because
		// that test builds its own level.
		Minecraft.getInstance().level = null;
		assertFalse(PlantOnSlab.shouldLower(GRASS, PLANT), "no level loaded");
	}
}
