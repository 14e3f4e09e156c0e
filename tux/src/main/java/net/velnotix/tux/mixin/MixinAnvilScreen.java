package net.velnotix.tux.mixin;

import net.minecraft.class_1330;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

@Mixin(class_1330.class)
public abstract class MixinAnvilScreen {

    /**
     * Raises the client-side "Too Expensive" cap (40) to the same value
     * used in the screen handler.
     */
    @ModifyConstant(method = "method_4262", constant = @Constant(intValue = 40))
    private int withernanvils$raiseTooExpensiveCap(int original) {
        // 536870911 is 2^29 - 1; keep it equal to the handler's value so screen and handler agree.
        return 536870911;
    }
}
