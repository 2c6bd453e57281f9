// Minecraft 26.1 stand-in.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.*;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class BlockBehaviour {
	protected final Properties properties;

	protected BlockBehaviour(Properties properties) {
		Objects.requireNonNull(properties.id, "Block id not set");
		this.properties = properties;
	}

	public String getDescriptionId() { return "block." + properties.id.location().toString().replace(':', '.'); }

	protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
	}

	protected InteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos,
			Player player, InteractionHand hand, BlockHitResult hit) {
		return InteractionResult.TRY_WITH_EMPTY_HAND;
	}

	protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
		return InteractionResult.PASS;
	}

	public static class Properties {
		private ResourceKey<Block> id;
		private boolean hasCollision = true;
		private boolean isRandomlyTicking;

		public static Properties of() { return new Properties(); }
		/**
		 * Map colour, strength and sound are ignored here, where the game stores them on the
		 * block.
		 */
		public Properties mapColor(MapColor color) { return this; }
		public Properties strength(float strength) { return this; }
		public Properties sound(SoundType sound) { return this; }
		public Properties noCollision() { hasCollision = false; return this; }
		public Properties randomTicks() { isRandomlyTicking = true; return this; }
		public Properties setId(ResourceKey<Block> id) { this.id = id; return this; }
	}

	public abstract static class BlockStateBase {
		private final Block owner;
		private final Map<Property<?>, Object> values;

		BlockStateBase(Block owner, Map<Property<?>, Object> values) {
			this.owner = owner;
			this.values = values;
		}

		public Block getBlock() { return owner; }
		public boolean is(Block block) { return owner == block; }
		public boolean isAir() { return owner == Blocks.AIR; }
		public boolean hasProperty(Property<?> property) { return values.containsKey(property); }
		/**
		 * No state is offset here, where the game offsets some plants, such as short grass, by
		 * position.
		 */
		public boolean hasOffsetFunction() { return false; }
		public Vec3 getOffset(BlockPos pos) { return Vec3.ZERO; }

		@SuppressWarnings("unchecked")
		public <T> T getValue(Property<T> property) {
			// A property the state lacks throws a NullPointerException here, where the game throws
			// IllegalArgumentException.
			return (T) Objects.requireNonNull(values.get(property), property.name());
		}

		public <T> BlockState setValue(Property<T> property, T value) {
			return owner.getStateDefinition().getPossibleStates().stream()
					.filter(state -> state.getValue(property).equals(value)).findFirst().orElseThrow();
		}

		public VoxelShape getCollisionShape(BlockGetter level, BlockPos pos) {
			// Gives only a full cube or nothing, where the game returns each block's own shape.
			return owner.properties.hasCollision ? VoxelShape.BLOCK : VoxelShape.EMPTY;
		}

		/** The game random-ticks only the states of randomly ticking blocks. */
		public void randomTick(ServerLevel level, BlockPos pos, RandomSource random) {
			if (owner.properties.isRandomlyTicking) {
				owner.randomTick((BlockState) this, level, pos, random);
			}
		}

		public InteractionResult useItemOn(ItemStack stack, Level level, Player player, InteractionHand hand, BlockHitResult hit) {
			return owner.useItemOn(stack, (BlockState) this, level, hit.getBlockPos(), player, hand, hit);
		}

		public InteractionResult useWithoutItem(Level level, Player player, BlockHitResult hit) {
			return owner.useWithoutItem((BlockState) this, level, hit.getBlockPos(), player, hit);
		}
	}
}
