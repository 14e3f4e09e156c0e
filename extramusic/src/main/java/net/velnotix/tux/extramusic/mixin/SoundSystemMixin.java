/*
 * Mixin on class_622 that cancels method_1717 at its head, so none of that method's body runs. It
 * also implements the accessor interface by returning the shadowed static engine and the
 * instance's music loader field, which the controller uses.
 */
package net.velnotix.tux.extramusic.mixin;

import net.velnotix.tux.extramusic.ExtraMusicSoundSystem;
import net.minecraft.class_622;
import net.minecraft.class_623;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import paulscode.sound.SoundSystem;

@Mixin(class_622.class)
public abstract class SoundSystemMixin implements ExtraMusicSoundSystem {
	@Shadow private static SoundSystem field_2259;
	@Shadow private class_623 field_2262;

	@Inject(method = "method_1717", at = @At("HEAD"), cancellable = true)
	private void extraMusic$disableVanillaScheduler(CallbackInfo callbackInfo) {
		callbackInfo.cancel();
	}

	@Override
	public SoundSystem extraMusic$getEngine() {
		// The engine field is static, so every instance returns the same engine.
		return field_2259;
	}

	@Override
	public class_623 extraMusic$getMusicLoader() {
		return field_2262;
	}
}
