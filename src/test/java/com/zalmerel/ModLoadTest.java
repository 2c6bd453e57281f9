/*
 * Loads the mod once and checks what it registers and ships. The block and item registries must
 * each list exactly the twelve ids below, in that order. The two creative tabs must hold their
 * items. The language file, stonecutting recipes and dirt tag must name only things that exist.
 * KnotClient.launch returns early after its first call, so this class and the other test classes
 * share one loaded game state.
 */
package com.zalmerel;

import static net.minecraft.core.registries.BuiltInRegistries.*;
import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.*;
import java.nio.file.*;
import java.util.List;
import net.fabricmc.loader.impl.launch.knot.KnotClient;
import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.*;
import org.junit.jupiter.api.*;

class ModLoadTest {
	/**
	 * Order matters here. Both registries are compared against this list as ordered lists, the
	 * first eleven items go to the natural tab and the last one goes to the functional tab.
	 */
	private static final List<Identifier> IDS = List.of("grass_block_slab", "grass_block_stairs", "dirt_slab",
			"dirt_stairs", "coarse_dirt_slab", "coarse_dirt_stairs", "rooted_dirt_slab", "rooted_dirt_stairs",
			"dirt_path_slab", "dirt_path_stairs", "farmland_slab", "grass_cutter").stream().map(ZalmeRel::id).toList();

	@BeforeAll
	static void launch() throws Exception {
		KnotClient.launch();
	}

	@Test
	void loadingRegistersBlocksItemsAndTabs() {
		for (Registry<?> registry : List.of(BLOCK, ITEM)) {
			// Keeping only the mod's namespace drops the game's own entries, so an extra, missing
			// or reordered id fails the comparison.
			assertEquals(IDS, registry.keySet().stream().filter(id -> id.namespace().equals(ZalmeRel.MOD_ID)).toList());
		}
		List<Item> items = IDS.stream().map(id -> BLOCK.getValue(id).asItem()).toList();
		// buildContents collects what the tab's listeners add, in the order they add it, so the
		// tab must hold exactly these items and nothing more.
		assertEquals(items.subList(0, 11), CreativeModeTab.buildContents(CreativeModeTabs.NATURAL_BLOCKS));
		assertEquals(items.subList(11, 12), CreativeModeTab.buildContents(CreativeModeTabs.FUNCTIONAL_BLOCKS));
	}

	@Test
	void dataFilesNameWhatExists() throws Exception {
		JsonObject lang = json(resource("assets/dirt-slabs/lang/en_us.json"));
		assertTrue(lang.has("container.dirt-slabs.grass_cutter"));
		// The id path is the failure message, so a missing name points straight at its block.
		IDS.forEach(id -> assertTrue(lang.has(BLOCK.getValue(id).getDescriptionId()), id.path()));
		List<Path> recipes = Files.list(resource("data/dirt-slabs/recipe")).toList();
		// There are ten files, each checked below as a stonecutting recipe. For example, an
		// ingredient with path dirt and count 2 must give a result with path dirt_slab, and any
		// other count must give one with path dirt_stairs.
		assertEquals(10, recipes.size());
		for (Path path : recipes) {
			JsonObject recipe = json(path);
			JsonObject result = recipe.getAsJsonObject("result");
			Identifier from = Identifier.parse(recipe.get("ingredient").getAsString());
			Identifier to = Identifier.parse(result.get("id").getAsString());
			assertEquals("minecraft:stonecutting", recipe.get("type").getAsString());
			assertTrue(exists(from) && exists(to), path.toString());
			// Two slabs or one stair of the ingredient's own kind.
			assertEquals(from.path() + (result.get("count").getAsInt() == 2 ? "_slab" : "_stairs"), to.path());
		}
		JsonObject tag = json(resource("data/minecraft/tags/block/dirt.json"));
		// A replace of false adds these entries to the game's dirt tag instead of replacing its
		// contents.
		assertFalse(tag.get("replace").getAsBoolean());
		tag.getAsJsonArray("values").forEach(id -> assertTrue(exists(Identifier.parse(id.getAsString())), id.toString()));
	}

	private static Path resource(String name) throws Exception {
		// The resource is turned into a file path so that Files.list can walk the recipe folder.
		return Path.of(ModLoadTest.class.getResource("/" + name).toURI());
	}

	private static JsonObject json(Path path) throws Exception {
		return JsonParser.parseString(Files.readString(path)).getAsJsonObject();
	}

	private static boolean exists(Identifier id) {
		// An id counts if either registry has it. getValue gives null here for an unknown id.
		return BLOCK.getValue(id) != null || ITEM.getValue(id) != null;
	}
}
