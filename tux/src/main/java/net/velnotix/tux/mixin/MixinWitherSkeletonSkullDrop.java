/*
 * Adds a second, chance-based drop for class_978 entities whose method_4555 returns 1, and forces
 * the random picks in method_4475 to their maximum when field_3248.field_4558 is a class_1209. A
 * per-instance flag is cleared at the start of method_2580, set whenever method_2672 finishes, and
 * read at the end of method_2580. The extra roll happens only if method_2672 did not run in
 * between.
 */
package net.velnotix.tux.mixin;

import java.util.Random;

import net.minecraft.class_1069;
import net.minecraft.class_1071;
import net.minecraft.class_1129;
import net.minecraft.class_1150;
import net.minecraft.class_1209;
import net.minecraft.class_856;
import net.minecraft.class_864;
import net.minecraft.class_871;
import net.minecraft.class_978;
import net.minecraft.class_988;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_978.class)
public abstract class MixinWitherSkeletonSkullDrop extends class_871 {
    @Unique
    private boolean withernanvils$vanillaSkullDropped;

    protected MixinWitherSkeletonSkullDrop(final class_1150 world) {
        super(world);
    }

    @Shadow
    protected abstract int method_4555();

    @Inject(method = "method_2580", at = @At("HEAD"))
    private void withernanvils$resetSkullState(final class_856 source, final CallbackInfo ci) {
        this.withernanvils$vanillaSkullDropped = false;
    }

    @Inject(method = "method_2672", at = @At("TAIL"))
    private void withernanvils$trackVanillaSkull(final int id, final CallbackInfo ci) {
        this.withernanvils$vanillaSkullDropped = true;
    }

    @Inject(method = "method_2580", at = @At("TAIL"))
    private void withernanvils$extraSkullChance(final class_856 source, final CallbackInfo ci) {
        if (this.method_4555() != 1) {
            return;
        }

        if (field_3248.field_4532) {
            return;
        }

        if (this.withernanvils$vanillaSkullDropped) {
            return;
        }

        if (this.field_3332 <= 0) {
            return;
        }

        class_864 attacker = source == null ? null : source.method_2425();
        // Only class_988 attackers contribute a class_1129.method_4655 level; a null source or any
        // other attacker counts as 0.
        int lootingLevel = attacker instanceof class_988 ? class_1129.method_4655((class_871) attacker) : 0;
        int denominator = Math.max(1, 195 - lootingLevel);
        // The chance is 107 out of the denominator. Level 0 gives 107/195 and level 3 gives
        // 107/192. A level of 194 or more clamps the denominator to 1, so nextInt returns 0 and
        // the drop always happens.
        if (this.method_2618().nextInt(denominator) < 107) {
            method_2503(new class_1071(class_1069.field_5438.field_4308, 1, 1), 0.0F);
        }
    }

    @Redirect(
            method = "method_4475",
            at = @At(value = "INVOKE", target = "Ljava/util/Random;nextInt(I)I")
    )
    private int withernanvils$alwaysWither(final Random random, final int bound) {
        // Applies to every nextInt(int) call in method_4475. With a class_1209 in field_4558 and a
        // bound of 5 it returns 4, the largest value nextInt could give. A bound of 0 or less
        // keeps the original call.
        if (field_3248.field_4558 instanceof class_1209 && bound > 0) {
            return bound - 1;
        }
        return random.nextInt(bound);
    }
}
