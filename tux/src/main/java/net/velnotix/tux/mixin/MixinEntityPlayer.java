package net.velnotix.tux.mixin;

import net.minecraft.class_988;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(class_988.class)
public abstract class MixinEntityPlayer {

    /**
     * Replaces the vanilla value with a fixed 10.
     */
    @Overwrite
    public int method_3187() {
        // The overwrite drops the vanilla body, so every call returns 10.
        return 10;
    }
}
