package com.zalmerel.block;

import com.zalmerel.ModBlocks;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.SlabType;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.BlockHitResult;

/** Shared shovel/hoe transform for the slab and stair soil blocks. */
final class Flattening {
	private Flattening() {
	}

	/**
	 * Returns the state this interaction converts {@code state} to, or {@code null} when it does
	 * not apply: the bottom face was clicked, the block above is not air, or the tool fits no
	 * target.
	 */
	static BlockState transform(Supplier<Block> flattenTo, Supplier<BlockState> tillTo,
			BlockState state, ItemStack stack, Level level, BlockPos pos, BlockHitResult hit) {
		if (hit.getDirection() == Direction.DOWN || !level.getBlockState(pos.above()).isAir()) {
			return null;
		}
		// The shovel is checked first, so a stack in both tags flattens rather than tills.
		// withPropertiesOf carries over every property the target shares, such as the slab half or
		// the stair facing.
		if (flattenTo != null && stack.is(ItemTags.SHOVELS)) {
			return flattenTo.get().withPropertiesOf(state);
		}
		if (tillTo != null && stack.is(ItemTags.HOES)) {
			BlockState tilled = tillTo.get();
			// A double slab becomes the matching full block.
			if (state.hasProperty(SlabBlock.TYPE)
					&& state.getValue(SlabBlock.TYPE) == SlabType.DOUBLE) {
				// Only the farmland slab target yields full farmland. Any other hoe target gives
				// full vanilla dirt.
				return tilled.is(ModBlocks.FARMLAND_SLAB)
						? Blocks.FARMLAND.defaultBlockState()
						: Blocks.DIRT.defaultBlockState();
			}
			// Keep the slab half (top or bottom).
			if (state.hasProperty(SlabBlock.TYPE)) {
				tilled = tilled.setValue(SlabBlock.TYPE, state.getValue(SlabBlock.TYPE));
			}
			return tilled;
		}
		return null;
	}

	/** Plays the interaction sound, applies the state change and damages the tool. */
	static InteractionResult apply(BlockState newState, ItemStack stack, Level level, BlockPos pos,
			Player player, InteractionHand hand) {
		SoundEvent sound = stack.is(ItemTags.HOES)
				? SoundEvents.HOE_TILL : SoundEvents.SHOVEL_FLATTEN;
		// The sound plays on both sides. Passing player keeps the server from sending it back to
		// the client that already played it.
		level.playSound(player, pos, sound, SoundSource.BLOCKS, 1.0F, 1.0F);
		// Only the server sets the block, fires the game event and wears the tool. The client
		// still returns SUCCESS so the hand swings.
		if (!level.isClientSide()) {
			level.setBlock(pos, newState, Block.UPDATE_ALL_IMMEDIATE);
			level.gameEvent(GameEvent.BLOCK_CHANGE, pos, GameEvent.Context.of(player, newState));
			// Costs one durability from whichever hand held the tool.
			stack.hurtAndBreak(1, player, hand == InteractionHand.MAIN_HAND
					? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
		}
		return InteractionResult.SUCCESS;
	}
}
