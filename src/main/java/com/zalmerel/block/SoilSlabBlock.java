/*
 * A slab that changes under tools and random ticks: using an item asks Flattening for a new state
 * and applies it, and a random tick hands the state to GrassSpreading together with the twin
 * block. setGrassTwin decides whether the grass or the dirt routine runs; without a twin the tick
 * does nothing.
 */
package com.zalmerel.block;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class SoilSlabBlock extends SlabBlock {
	private final Supplier<Block> flattenTo;
	private final Supplier<BlockState> tillTo;
	/**
	 * Set after construction because the twin may not exist yet when this slab is built; stays
	 * null for slabs that were never wired.
	 */
	private Supplier<Block> grassTwin;
	private boolean isGrass;

	public SoilSlabBlock(BlockBehaviour.Properties properties, Supplier<Block> flattenTo,
			Supplier<BlockState> tillTo) {
		super(properties);
		this.flattenTo = flattenTo;
		this.tillTo = tillTo;
	}

	/** Wires the grass/dirt twin used on random ticks; {@code isGrass} marks the grass side. */
	public SoilSlabBlock setGrassTwin(Supplier<Block> grassTwin, boolean isGrass) {
		this.grassTwin = grassTwin;
		this.isGrass = isGrass;
		return this;
	}

	@Override
	protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
		if (this.grassTwin == null) {
			return;
		}
		if (this.isGrass) {
			GrassSpreading.tickGrass(state, level, pos, random, this.grassTwin.get());
		} else {
			GrassSpreading.tickDirt(state, level, pos, random, this.grassTwin.get());
		}
	}

	@Override
	protected InteractionResult useItemOn(ItemStack stack, BlockState state, Level level,
			BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		BlockState newState = Flattening.transform(this.flattenTo, this.tillTo, state, stack,
				level, pos, hit);
		// Null means the clicked face, the space above or the tool ruled out a change, so the
		// normal slab handling takes over.
		if (newState != null) {
			return Flattening.apply(newState, stack, level, pos, player, hand);
		}
		return super.useItemOn(stack, state, level, pos, player, hand, hit);
	}
}
