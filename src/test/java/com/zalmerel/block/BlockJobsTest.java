/*
 * Drives the mod's blocks through the calls the game makes: useItemOn with a shovel or hoe,
 * randomTick, and useWithoutItem on the grass cutter. Each test then asserts the block state left
 * at POS. JUnit builds a new instance for each test, so every test gets its own ServerLevel and
 * player. The helpers build slab and stair states with a chosen half or facing, place blocks, use
 * an item on one face and check the returned result, and tick a state repeatedly with a seeded
 * random so results repeat between runs.
 */
package com.zalmerel.block;

import static com.zalmerel.ModBlocks.*;
import static net.minecraft.core.Direction.*;
import static net.minecraft.world.InteractionResult.*;
import static net.minecraft.world.level.block.state.properties.SlabType.*;
import static org.junit.jupiter.api.Assertions.*;

import net.fabricmc.loader.impl.launch.knot.KnotClient;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.*;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;
import org.junit.jupiter.api.*;

class BlockJobsTest {
	private static final BlockPos POS = new BlockPos(0, 64, 0);
	private final ServerLevel level = new ServerLevel();
	/**
	 * At (2, 64, 0) the player is about 1.66 blocks from the centre of POS. The offsets 1.5, -0.5
	 * and -0.5 give 2.75 when squared and summed.
	 */
	private final Player player = new Player(new Vec3(2, 64, 0));

	@BeforeAll
	static void launch() throws Exception {
		KnotClient.launch();
	}

	private static BlockState slab(Block block, net.minecraft.world.level.block.state.properties.SlabType type) {
		return block.defaultBlockState().setValue(SlabBlock.TYPE, type);
	}

	private static BlockState stairs(Block block, Direction facing) {
		return block.defaultBlockState().setValue(StairBlock.FACING, facing);
	}

	private void place(BlockPos pos, Block block) {
		level.setBlock(pos, block.defaultBlockState(), Block.UPDATE_ALL);
	}

	// Uses the stack on a face of state, as the game does, and returns what stands there then.
	private BlockState use(Level level, BlockState state, ItemStack stack, Direction face) {
		level.setBlock(POS, state, Block.UPDATE_ALL);
		var result = state.useItemOn(stack, level, player, InteractionHand.MAIN_HAND, new BlockHitResult(face, POS));
		BlockState after = level.getBlockState(POS);
		// On the server, an unchanged block must give TRY_WITH_EMPTY_HAND so that the game goes on
		// to the empty-hand use. Any change must give SUCCESS, and so must any use on a client
		// level, even one that leaves the block as it was.
		assertEquals(after == state && !level.isClientSide() ? TRY_WITH_EMPTY_HAND : SUCCESS, result);
		return after;
	}

	private BlockState tick(BlockState state, int times) {
		// The seed of 42 makes the random picks, and so the outcome of many ticks, the same on
		// every run.
		RandomSource random = RandomSource.create(42);
		level.setBlock(POS, state, Block.UPDATE_ALL);
		for (int i = 0; i < times; i++) {
			// The state is read again on each pass, so once the block has changed, later ticks run
			// the new block's randomTick.
			level.getBlockState(POS).randomTick(level, POS, random);
		}
		return level.getBlockState(POS);
	}

	@Test
	void shovelFlattensOnTheServerOnly() {
		ItemStack shovel = new ItemStack(Items.IRON_SHOVEL);
		// The path slab keeps the TOP half of the grass slab it came from.
		assertEquals(slab(DIRT_PATH_SLAB, TOP), use(level, slab(GRASS_BLOCK_SLAB, TOP), shovel, UP));
		// Clicked on a side face, the stairs still flatten and keep their EAST facing.
		assertEquals(stairs(DIRT_PATH_STAIRS, EAST), use(level, stairs(DIRT_STAIRS, EAST), shovel, WEST));
		// On a client level the slab stays dirt, yet the expected result is SUCCESS.
		assertEquals(DIRT_SLAB.defaultBlockState(), use(new ClientLevel(), DIRT_SLAB.defaultBlockState(), shovel, UP));
		// Three uses leave a damage of 2, so the test expects one point for each server flattening
		// and none from the client use.
		assertEquals(2, shovel.getDamageValue());
	}

	@Test
	void shovelFallsBackWhereItDoesNotApply() {
		ItemStack shovel = new ItemStack(Items.IRON_SHOVEL);
		BlockState grass = GRASS_BLOCK_SLAB.defaultBlockState();
		// The bottom face is the first of four fallbacks. The others are a slab that is already a
		// path, an item that is not a shovel, and a full block above.
		assertEquals(grass, use(level, grass, shovel, DOWN));
		assertEquals(DIRT_PATH_SLAB.defaultBlockState(), use(level, DIRT_PATH_SLAB.defaultBlockState(), shovel, UP));
		assertEquals(grass, use(level, grass, new ItemStack(DIRT_SLAB.asItem()), UP));
		place(POS.above(), Blocks.DIRT);
		assertEquals(grass, use(level, grass, shovel, UP));
		// None of the four fallbacks may damage the shovel.
		assertEquals(0, shovel.getDamageValue());
	}

	@Test
	void hoeTillsSlabsButNotStairs() {
		ItemStack hoe = new ItemStack(Items.IRON_HOE);
		assertEquals(slab(FARMLAND_SLAB, TOP), use(level, slab(DIRT_SLAB, TOP), hoe, UP));
		// Coarse dirt tills only to plain dirt, and the half is kept.
		assertEquals(slab(DIRT_SLAB, TOP), use(level, slab(COARSE_DIRT_SLAB, TOP), hoe, UP));
		// A double slab becomes the game's full block, here farmland.
		assertEquals(Blocks.FARMLAND.defaultBlockState(), use(level, slab(DIRT_SLAB, DOUBLE), hoe, UP));
		assertEquals(Blocks.DIRT.defaultBlockState(), use(level, slab(ROOTED_DIRT_SLAB, DOUBLE), hoe, UP));
		// Stairs are left alone by the hoe.
		assertEquals(GRASS_BLOCK_STAIRS.defaultBlockState(), use(level, GRASS_BLOCK_STAIRS.defaultBlockState(), hoe, UP));
	}

	@Test
	void grassTurnsToDirtWhenCoveredAndBackWhenLitNearGrass() {
		place(POS.above(), Blocks.SHORT_GRASS);
		// Short grass has no collision shape, so isCovered is false and the grass stays.
		assertEquals(slab(GRASS_BLOCK_SLAB, TOP), tick(slab(GRASS_BLOCK_SLAB, TOP), 1), "a plant does not cover it");
		place(POS.above(), Blocks.DIRT);
		// A dirt block above has a collision shape, so one tick turns the grass to dirt.
		assertEquals(slab(DIRT_SLAB, TOP), tick(slab(GRASS_BLOCK_SLAB, TOP), 1));
		place(POS.above(), Blocks.AIR);
		place(POS.offset(1, 0, 0), Blocks.GRASS_BLOCK);
		// tickDirt samples x and z from -1 to 1 and y from -3 to 1, which is 45 spots, four tries
		// per tick. The 100 seeded ticks are expected to reach the grass block at (1, 0, 0), and
		// the WEST facing carries over.
		assertEquals(stairs(GRASS_BLOCK_STAIRS, WEST), tick(stairs(DIRT_STAIRS, WEST), 100));
		place(POS.offset(1, 0, 0), GRASS_BLOCK_SLAB);
		assertEquals(slab(GRASS_BLOCK_SLAB, TOP), tick(slab(DIRT_SLAB, TOP), 100));
		place(POS.offset(0, 5, 0), Blocks.DIRT);
		// A block five above does not cover the slab, so only the light check can keep it dirt,
		// even with the grass slab still beside it.
		assertEquals(slab(DIRT_SLAB, TOP), tick(slab(DIRT_SLAB, TOP), 200), "dark");
	}

	@Test
	void farmlandSlabDriesUnlessWateredOrPlanted() {
		BlockState farmland = slab(FARMLAND_SLAB, TOP);
		// Drying uses no randomness, so one tick with no water and no plant is enough.
		assertEquals(slab(DIRT_SLAB, TOP), tick(farmland, 1));
		assertEquals(slab(DIRT_SLAB, BOTTOM), tick(slab(FARMLAND_SLAB, BOTTOM), 1));
		place(POS.above(), Blocks.SHORT_GRASS);
		// The short grass standing above keeps the farmland from drying.
		assertEquals(farmland, tick(farmland, 1), "a plant grows on it");
		place(POS.above(), Blocks.AIR);
		// (4, 1, -4) is a corner of the water search box: dx and dz run from -4 to 4, and dy from
		// 0 to 1.
		place(POS.offset(4, 1, -4), Blocks.WATER);
		assertEquals(farmland, tick(farmland, 1), "water near");
	}

	@Test
	void grassCutterMenuStaysValidWhileItStandsInReach() {
		BlockState cutter = GRASS_CUTTER.defaultBlockState();
		level.setBlock(POS, cutter, Block.UPDATE_ALL);
		// Using the cutter with an empty hand must open its menu into player.containerMenu.
		assertEquals(SUCCESS, cutter.useWithoutItem(level, player, new BlockHitResult(UP, POS)));
		GrassCutterMenu menu = assertInstanceOf(GrassCutterMenu.class, player.containerMenu);
		assertEquals(Component.translatable("container.dirt-slabs.grass_cutter"),
				((GrassCutterBlock) GRASS_CUTTER).getMenuProvider(cutter, level, POS).getDisplayName());
		assertTrue(menu.stillValid(player));
		// At (20, 64, 0) this player is 19.5 blocks from the block's centre along x, which is far
		// past the reach.
		assertFalse(menu.stillValid(new Player(new Vec3(20, 64, 0))), "out of reach");
		place(POS, Blocks.DIRT);
		// The player is still in reach, but the block check now fails because dirt stands at POS.
		assertFalse(menu.stillValid(player), "the grass cutter is gone");
	}
}
