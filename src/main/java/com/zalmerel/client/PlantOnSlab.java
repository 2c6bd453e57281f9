package com.zalmerel.client;

import com.zalmerel.block.FarmlandSlabBlock;
import com.zalmerel.block.SoilSlabBlock;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.EmptyBlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.VegetationBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.SlabType;

public final class PlantOnSlab {
    // set by the client initializer; lowering stays off until then
    private static volatile boolean ready = false;
    /**
     * Lazily filled per-block answer for canBeLowered; it never changes once computed.
     */
    private static final Map<Block, Boolean> CAN_LOWER = new ConcurrentHashMap<>();

    private PlantOnSlab() {}

    public static void markReady() {
        ready = true;
    }

    // a vegetation block can be lowered only if none of its states has a collision shape
    public static boolean canBeLowered(Block block) {
        // Before markReady nothing is cached, so early calls cannot leave a permanent false
        // behind.
        if (!ready || !(block instanceof VegetationBlock)) return false;
        Boolean cached = CAN_LOWER.get(block);
        if (cached != null) return cached;
        // cache a provisional false so re-entrant calls during the shape check don't recurse
        CAN_LOWER.put(block, false);
        boolean result = true;
        for (BlockState state : block.getStateDefinition().getPossibleStates()) {
            // Checked against an empty world at the origin, so shapes that depend on surroundings
            // are judged as if nothing were around.
            if (!state.getCollisionShape(EmptyBlockGetter.INSTANCE, BlockPos.ZERO).isEmpty()) {
                result = false;
                break;
            }
        }
        CAN_LOWER.put(block, result);
        return result;
    }

    // walk down the growth column to its base so every plant block draws identically
    public static boolean shouldLower(BlockState state, BlockPos pos) {
        Block block = state.getBlock();
        if (!canBeLowered(block)) return false;

        Minecraft mc = Minecraft.getInstance();
        // No level exists while no world is loaded, so nothing is lowered then.
        ClientLevel level = mc == null ? null : mc.level;
        if (level == null) return false;

        BlockPos probe = pos;
        // At most three steps down, so columns up to four tall find their base; a taller column
        // tests whatever lies below its fourth block.
        for (int i = 0; i < 3 && level.getBlockState(probe.below()).is(block); i++) {
            probe = probe.below();
        }
        BlockState under = level.getBlockState(probe.below());
        Block underBlock = under.getBlock();
        // Only a bottom slab leaves a half-block gap for the plant to drop into.
        return (underBlock instanceof SoilSlabBlock || underBlock instanceof FarmlandSlabBlock)
                && under.getValue(SlabBlock.TYPE) == SlabType.BOTTOM;
    }
}
