package net.velnotix.tux.mixin;

import net.minecraft.class_1421;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_1421.class)
public class MixinAnvilScreenHandler {

    /**
     * Halves the first int local stored in {@code method_4596}; positive costs
     * never drop below 1.
     */
    @ModifyVariable(method = "method_4596", at = @At("STORE"), ordinal = 0)
    private int withernanvils$halveAnvilCost(int cost) {
        // Zero and negative costs pass through, so a free result stays free.
        if (cost <= 0) {
            return cost;
        }
        // Division rounds down: 7 gives 3 and 100 gives 50, while 1 stays 1 instead of 0.
        return Math.max(1, cost / 2);
    }

    /**
     * Raises the "Too Expensive" limit (40) enforced by the handler so it is
     * effectively never reached.
     */
    @ModifyConstant(method = "method_4596", constant = @Constant(intValue = 40), require = 2)
    private int withernanvils$raiseTooExpensiveCap(int original) {
        // With require = 2, loading fails unless both 40s in method_4596 are replaced; keep equal
        // to the screen's value.
        return 536870911;
    }
}
