/*
 * Drives a Minecraft client tick by tick and reads the mod's "ExtraMusic" source on the client's
 * SoundSystem to check when music plays and which track it is. JUnit builds a new instance for
 * each test, so each test starts with a new client and a new SoundSystem. music() reports the
 * playing track, ticksUntilMusic counts ticks until something plays, and titleTrack enters and
 * then leaves a world. The client's main loop sleeps 50 ms a tick, so all delays here are checked
 * in ticks at 20 a second.
 */
package net.velnotix.tux.extramusic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_478;
import net.minecraft.client.Minecraft;

import org.junit.jupiter.api.Test;

import paulscode.sound.SoundSystem;

class ExtraMusicClientTest {
	private final Minecraft client = new Minecraft();
	/**
	 * The sound manager is cast to ExtraMusicSoundSystem to reach its SoundSystem; the tests then
	 * start, stop and inspect sources on it directly.
	 */
	private final SoundSystem engine = ((ExtraMusicSoundSystem) client.field_3759).extraMusic$getEngine();

	ExtraMusicClientTest() throws Exception {
	}

	@Test
	void configIsCreatedWithDefaultsAndItsValuesAreUsedSwappedOrMended() throws Exception {
		// The test never writes this file before reading it, so it must already exist with the
		// default lines when the test runs.
		Path config = FabricLoader.getInstance().getConfigDir().resolve("extra-music.properties");
		assertTrue(Files.readAllLines(config).containsAll(Arrays.asList("#Extra Music intervals (seconds; changes apply after restarting the game)",
			"title_min_seconds=60", "title_max_seconds=300", "in_game_min_seconds=600", "in_game_max_seconds=1200")));
		// The written values trace to the expected list: min 30 and max 10 come back swapped as 10
		// and 30, -5 becomes 0, and the unreadable "soon" falls back to 1200.
		Files.write(config, Arrays.asList("title_min_seconds=30", "title_max_seconds=10", "in_game_min_seconds=-5", "in_game_max_seconds=soon"));
		MusicConfig read = MusicConfig.load(config);
		assertEquals(Arrays.asList(10, 30, 0, 1200), Arrays.asList(read.titleMinSeconds, read.titleMaxSeconds, read.inGameMinSeconds, read.inGameMaxSeconds));
	}

	private String music() {
		SoundSystem.Source source = engine.sources.get("ExtraMusic");
		// Gives null when the source is not playing; otherwise, for example, "alpha.ogg
		// special/alpha.ogg", with the path cut down to what follows assets/extramusic/music/.
		return engine.playing("ExtraMusic") ? source.identifier + " " + source.url.getPath().replaceAll(".*/assets/extramusic/music/", "") : null;
	}

	private int ticksUntilMusic(int most) {
		// Returns the 1-based tick on which music is first found, so a track that is already
		// playing gives 1; gives -1 after most ticks without music.
		for (int ticks = 1; ticks <= most; ticks++) {
			client.tick();
			if (music() != null) {
				return ticks;
			}
		}
		return -1;
	}

	private String titleTrack() {
		// Setting the world and then clearing it across two ticks moves the client from a game
		// back to the title screen.
		client.field_3803 = new class_478();
		client.tick();
		client.field_3803 = null;
		client.tick();
		return music();
	}

	@Test
	void titleScreenStopsVanillaMusicAndPlaysATitleTrackAtOnceThenAfterATitleDelay() {
		// The identifier and the file must agree: the backreference ties a title_screen file to
		// the name before it, and alpha.ogg is accepted only from special/.
		String title = "(moog_city_2|mutation|beginning_2).ogg title_screen/\\1.ogg|alpha.ogg special/alpha.ogg";
		// BgMusic is made to play first so the assertion can see the title track stop it.
		engine.play("BgMusic");
		assertTrue(titleTrack().matches(title) && !engine.playing("BgMusic"));
		client.tick();
		// Stopping the source marks the track's end; the next one must start on tick 1201 to 6001,
		// since 60 to 300 seconds are 1200 to 6000 ticks.
		engine.stop("ExtraMusic");
		assertTrue(ticksUntilMusic(6001) >= 1201 && music().matches(title));
	}

	@Test
	void inGameTracksComeAfterAnInGameDelayFromVanillaAndBundledMusic() {
		String tracks = "";
		// Sixty rounds give the random choice room to show both a vanilla calm track and a bundled
		// in_game/ one; each wait must land on tick 12001 to 24001, that is 600 to 1200 seconds.
		for (int i = 0; i < 60; i++) {
			titleTrack();
			client.field_3803 = new class_478();
			assertTrue(ticksUntilMusic(24001) >= 12001);
			tracks += music() + "; ";
		}
		assertTrue(tracks.contains("calm") && tracks.contains("in_game/") && !tracks.contains("title"), tracks);
	}

	@Test
	void musicFollowsTheVolumeAndStopsAtZero() {
		titleTrack();
		client.field_3823.field_960 = 0.25F;
		// The new volume reaches the source on the next tick.
		client.tick();
		assertEquals(0.25F, engine.sources.get("ExtraMusic").volume);
		client.field_3823.field_960 = 0.0F;
		client.tick();
		assertFalse(engine.playing("ExtraMusic"));
	}

	@Test
	void recordsStopRegularTracksTheNextWaitsForTheirEndAndTheSpecialTrackPlaysOver() {
		boolean waited = false;
		boolean special = false;
		// Repeats until both cases have been seen, a regular track and the special one playing
		// when a record starts, and gives up after 1000 tries.
		for (int tries = 0; tries < 1000 && !(waited && special); tries++) {
			boolean wasSpecial = titleTrack().startsWith("alpha");
			// A playing "streaming" source is also what makes class_622 hold back its own music.
			engine.play("streaming");
			client.tick();
			// Only the special track keeps playing once the record has started.
			assertEquals(wasSpecial, engine.playing("ExtraMusic"));
			special |= wasSpecial;
			if (!wasSpecial) {
				// the track now due waits for the record's end, unless it is the special one
				boolean due = ticksUntilMusic(6001) > 0;
				// No start within 6001 ticks, which is past the 300-second maximum, means the due
				// track waited for the record.
				waited |= !due;
				assertTrue(!due || music().startsWith("alpha"));
			}
			engine.stop("streaming");
			// Once the record ends, music is back within one tick: either the track that waited
			// starts, or the special one is still playing.
			assertEquals(1, ticksUntilMusic(1));
		}
		assertTrue(waited && special);
	}

	@Test
	void vanillaSchedulerNeverStartsItsMusic() {
		// class_622 starts its first delay below 12000 and counts it down once a tick, so 12001
		// ticks would let it reach its play step unless something stops it.
		for (int i = 0; i < 12001; i++) {
			client.tick();
		}
		assertFalse(engine.playing("BgMusic"));
	}
}
