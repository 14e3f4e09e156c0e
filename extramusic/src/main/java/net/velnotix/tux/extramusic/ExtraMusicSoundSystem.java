/*
 * Exposes the sound engine and music loader that the mixin reads from class_622.
 */
package net.velnotix.tux.extramusic;

import net.minecraft.class_623;

import paulscode.sound.SoundSystem;

public interface ExtraMusicSoundSystem {
	SoundSystem extraMusic$getEngine();

	class_623 extraMusic$getMusicLoader();
}
