/*
 * Hooks into every block state's offset logic so vegetation resting on a bottom soil or farmland
 * slab is drawn half a block lower. Both injections run at the vanilla method's return, and
 * PlantOnSlab decides whether they apply.
 */
package com.zalmerel.client.mixin;

import com.zalmerel.client.PlantOnSlab;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(BlockBehaviour.BlockStateBase.class)
public abstract class PlantOffsetMixin {
    @Shadow
    public abstract Block getBlock();

    // shift the offset down the full 0.5 when a plant sits on a slab
    @Inject(method = "getOffset", at = @At("RETURN"), cancellable = true)
    private void zalmerel$lowerOnSlab(BlockPos pos, CallbackInfoReturnable<Vec3> cir) {
        if (PlantOnSlab.shouldLower((BlockState) (Object) this, pos)) {
            // The drop is added to the vanilla offset rather than replacing it, so a jitter of
            // (0.2, 0, -0.1) becomes (0.2, -0.5, -0.1).
            cir.setReturnValue(cir.getReturnValue().add(0.0, -0.5, 0.0));
        }
    }

    // report an offset function for every lowerable block so getOffset is consulted
    @Inject(method = "hasOffsetFunction", at = @At("RETURN"), cancellable = true)
    private void zalmerel$allowOffset(CallbackInfoReturnable<Boolean> cir) {
        // This only turns false into true, so blocks that already have an offset function keep
        // vanilla behaviour here.
        if (!cir.getReturnValue() && PlantOnSlab.canBeLowered(getBlock())) {
            cir.setReturnValue(true);
        }
    }
}
