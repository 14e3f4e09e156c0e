/*
 * Mixes into class_1180 to append a class_978 spawn entry each time an instance is constructed.
 */
package net.velnotix.tux.mixin;

import net.minecraft.class_1170;
import net.minecraft.class_1171;
import net.minecraft.class_1180;
import net.minecraft.class_872;
import net.minecraft.class_978;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1180.class)
public abstract class MixinNetherBiome extends class_1170 {
    /**
     * Only lets the class compile against the class_1170 superclass; Mixin does not copy mixin
     * constructors into the target.
     */
    protected MixinNetherBiome(int id) {
        super(id);
    }

    /**
     * Adds Wither Skeletons (weight 40, packs of 4 to 6) to the monster spawn
     * list of this biome.
     */
    @Inject(method = "<init>", at = @At("TAIL"))
    private void withernanvils$addWitherSkeletons(final int id, final CallbackInfo ci) {
        // Appended after the target's own constructor finishes; entries already in the list are
        // left in place.
        method_3823(class_872.field_3364).add(new class_1171(class_978.class, 40, 4, 6));
    }
}
