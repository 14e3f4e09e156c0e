/*
 * After each class_1259 constructor finishes, rewrites its field_4918 spawn list so it ends with a
 * single class_978 entry.
 */
package net.velnotix.tux.mixin;

import java.util.Iterator;
import java.util.List;

import net.minecraft.class_1171;
import net.minecraft.class_1259;
import net.minecraft.class_978;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1259.class)
public abstract class MixinNetherFortressStructure {

    @Shadow
    private List field_4918;

    /**
     * Replaces any skeleton entry in the fortress spawn list with one of
     * weight 40 and packs of 4 to 6.
     */
    @Inject(method = "<init>", at = @At("TAIL"))
    private void withernanvils$boostFortressWithers(final CallbackInfo ci) {
        // Removal goes through the iterator, because removing from the list inside a for-each loop
        // would throw ConcurrentModificationException.
        final Iterator iterator = this.field_4918.iterator();
        while (iterator.hasNext()) {
            final class_1171 entry = (class_1171) iterator.next();
            // The == test matches class_978 exactly, so entries for its subclasses stay.
            if (entry.field_4662 == class_978.class)
                iterator.remove();
        }

        // Added after the purge, so even two earlier matches still leave exactly one entry.
        this.field_4918.add(new class_1171(class_978.class, 40, 4, 6));
    }
}
