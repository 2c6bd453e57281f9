// Fabric Loader stand-in: the client launch. Reads fabric.mod.json, joins the mixin configs, runs the
// main then the client entry points, and prints what the mod registered.
package net.fabricmc.loader.impl.launch.knot;

import static net.minecraft.core.registries.BuiltInRegistries.*;

import com.google.gson.*;
import java.io.InputStreamReader;
import java.util.*;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.rendering.v1.BlockColorRegistry;
import net.minecraft.world.item.*;

public final class KnotClient {
	/** The mixin classes the mod's configs name; no Mixin service applies them. */
	public static final List<Class<?>> MIXINS = new ArrayList<>();
	private static JsonObject mod;

	/** Loads the mod once, as a game start does, and returns its fabric.mod.json. */
	public static JsonObject launch() throws Exception {
		if (mod != null) {
			return mod;
		}
		mod = read("fabric.mod.json");
		for (JsonElement name : mod.getAsJsonArray("mixins")) {
			JsonObject config = read(name.getAsString());
			for (JsonElement mixin : config.getAsJsonArray("client")) {
				MIXINS.add(Class.forName(config.get("package").getAsString() + "." + mixin.getAsString()));
			}
		}
		JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
		for (JsonElement name : entrypoints.getAsJsonArray("main")) {
			((ModInitializer) create(name)).onInitialize();
		}
		for (JsonElement name : entrypoints.getAsJsonArray("client")) {
			((ClientModInitializer) create(name)).onInitializeClient();
		}
		return mod;
	}

	private static Object create(JsonElement name) throws Exception {
		return Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
	}

	private static JsonObject read(String name) throws Exception {
		try (var reader = new InputStreamReader(KnotClient.class.getResourceAsStream("/" + name), "UTF-8")) {
			return JsonParser.parseReader(reader).getAsJsonObject();
		}
	}

	public static void main(String[] args) throws Exception {
		String modId = launch().get("id").getAsString();
		BLOCK.keySet().stream().filter(id -> id.namespace().equals(modId)).forEach(id -> System.out.println("block " + id));
		ITEM.keySet().stream().filter(id -> id.namespace().equals(modId)).forEach(id -> System.out.println("item " + id));
		for (var tab : List.of(CreativeModeTabs.NATURAL_BLOCKS, CreativeModeTabs.FUNCTIONAL_BLOCKS)) {
			CreativeModeTab.buildContents(tab).forEach(item -> System.out.println("tab " + tab.location() + ": " + ITEM.getKey(item)));
		}
		BLOCK.keySet().stream().filter(id -> BlockColorRegistry.get(BLOCK.getValue(id)) != null).forEach(id -> System.out.println("tint " + id));
		MIXINS.forEach(mixin -> System.out.println("mixin " + mixin.getName()));
	}
}
