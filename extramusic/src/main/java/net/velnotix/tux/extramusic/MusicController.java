/*
 * Plays one non-looping track at a time on its own engine source, driven once per client tick.
 * Each tick it resets on entering or leaving a world, stops while volume is zero, yields regular
 * tracks to a "streaming" source and keeps the volume in sync while a track plays. After a track
 * ends it waits a random configured delay, then picks a bundled or vanilla track, holding it as
 * pending while another stream plays.
 */
package net.velnotix.tux.extramusic;

import java.net.URL;
import java.util.Random;

import net.minecraft.class_621;
import net.minecraft.class_623;
import net.minecraft.client.Minecraft;

import paulscode.sound.SoundSystem;

final class MusicController {
	private static final String SOURCE = "ExtraMusic";

	/**
	 * Resolved once at class load; a missing bundled file throws, so the class fails to
	 * initialize.
	 */
	private static final class_621[] IN_GAME = tracks("in_game",
		"blind_spots", "biome_fest", "haunt_muskie",
		"floating_trees", "aria_math", "taswell", "dreiton"
	);
	private static final class_621[] TITLE = tracks("title_screen", "moog_city_2", "mutation", "beginning_2");
	private static final class_621[] SPECIAL = tracks("special", "alpha");

	private final MusicConfig config;
	private final Random random = new Random();
	/**
	 * Null until the first tick, which forces the reset branch to run once at startup.
	 */
	private Boolean wasInWorld;
	private long ticksUntilNext;
	private class_621 currentTrack;
	private class_621 pendingTrack;
	/**
	 * Ticks after play() during which a source that does not yet report playing is not counted as
	 * finished.
	 */
	private int startGraceTicks;

	MusicController(MusicConfig config) {
		this.config = config;
	}

	void tick(Minecraft client) {
		ExtraMusicSoundSystem soundSystem = (ExtraMusicSoundSystem) client.field_3759;
		SoundSystem engine = soundSystem.extraMusic$getEngine();
		if (engine == null) {
			return;
		}

		boolean inWorld = client.field_3803 != null;
		if (wasInWorld == null || wasInWorld != inWorld) {
			// Join: silent period before first track. Title screen: start first track immediately.
			engine.stop(SOURCE);
			engine.stop("BgMusic");
			currentTrack = null;
			pendingTrack = null;
			startGraceTicks = 0;
			// Entering a world starts with a full in-game silence, while the title screen gets
			// delay 0 and picks a track at once.
			ticksUntilNext = inWorld ? nextDelay(true) : 0L;
			wasInWorld = inWorld;
		}

		float volume = client.field_3823.field_960;
		// Returning here also freezes the countdown until the volume is raised.
		if (volume <= 0.0F) {
			engine.stop(SOURCE);
			return;
		}

		boolean streaming = engine.playing("streaming");

		// When another stream plays over a regular track, stop ours and wait for the next delay.
		if (streaming && currentTrack != null && !isSpecial(currentTrack)) {
			engine.stop(SOURCE);
			currentTrack = null;
			pendingTrack = null;
			startGraceTicks = 0;
			ticksUntilNext = nextDelay(inWorld);
		}

		if (engine.playing(SOURCE)) {
			startGraceTicks = 0;
			engine.setVolume(SOURCE, volume);
			return;
		}

		if (currentTrack != null) {
			// Post-decrement: starting from 20, this returns on 20 ticks before the track is
			// treated as ended.
			if (startGraceTicks-- > 0) {
				return;
			}
			currentTrack = null;
			ticksUntilNext = nextDelay(inWorld);
		}

		// A pending track skips the countdown; with ticksUntilNext at 3, the check returns on
		// three ticks and proceeds on the fourth.
		if (pendingTrack == null && ticksUntilNext-- > 0L) {
			return;
		}

		class_621 next = pendingTrack == null
			? chooseTrack(soundSystem.extraMusic$getMusicLoader(), inWorld)
			: pendingTrack;
		if (next == null) {
			ticksUntilNext = nextDelay(inWorld);
			return;
		}
		// The choice is kept and retried every tick until the stream stops, without drawing a new
		// delay.
		if (streaming && !isSpecial(next)) {
			pendingTrack = next;
			return;
		}
		pendingTrack = null;

		// Played without looping, so the end of the track shows up as playing() turning false.
		engine.backgroundMusic(SOURCE, next.field_2258, next.field_2257, false);
		engine.setVolume(SOURCE, volume);
		engine.play(SOURCE);
		currentTrack = next;
		startGraceTicks = 20;
	}

	private long nextDelay(boolean inWorld) {
		return inWorld
			? MusicConfig.randomDelayTicks(random, config.inGameMinSeconds, config.inGameMaxSeconds)
			: MusicConfig.randomDelayTicks(random, config.titleMinSeconds, config.titleMaxSeconds);
	}

	private class_621 chooseTrack(class_623 vanillaMusic, boolean inWorld) {
		// A 5% chance of a special track applies both on the title screen and in game.
		if (SPECIAL.length > 0 && random.nextInt(100) < 5) {
			return SPECIAL[random.nextInt(SPECIAL.length)];
		}
		if (!inWorld) {
			return TITLE.length == 0 ? null : TITLE[random.nextInt(TITLE.length)];
		}
		// In game the choice is uniform over vanilla and bundled tracks: with 3 vanilla, choice 0
		// to 2 asks the loader and 3 to 9 maps to IN_GAME[0] to IN_GAME[6].
		int vanillaCount = vanillaMusic.field_2268;
		int choice = random.nextInt(vanillaCount + IN_GAME.length);
		return choice < vanillaCount ? vanillaMusic.method_1720() : IN_GAME[choice - vanillaCount];
	}

	private static boolean isSpecial(class_621 track) {
		for (class_621 special : SPECIAL) {
			// The identity check works because special tracks are always the same SPECIAL
			// instances.
			if (track == special) {
				return true;
			}
		}
		return false;
	}

	private static class_621[] tracks(String folder, String... names) {
		class_621[] tracks = new class_621[names.length];
		for (int i = 0; i < names.length; i++) {
			String fileName = names[i] + ".ogg";
			URL resource = MusicController.class.getResource("/assets/extramusic/music/" + folder + "/" + fileName);
			if (resource == null) {
				throw new IllegalStateException("Missing bundled music track: " + folder + "/" + fileName);
			}
			tracks[i] = new class_621(fileName, resource);
		}
		return tracks;
	}
}
