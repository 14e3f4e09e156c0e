/*
 * Holds two silence-interval ranges, one for the title screen and one in game, read once from a
 * properties file and later turned into random tick delays. Absent keys get defaults, negative
 * values become zero and each pair is put in order. When no file exists, one is written with the
 * resolved values. Read and write failures are only logged, so loading does not throw on I/O.
 */
package net.velnotix.tux.extramusic;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;
import java.util.Random;

final class MusicConfig {
	final int titleMinSeconds;
	final int titleMaxSeconds;
	final int inGameMinSeconds;
	final int inGameMaxSeconds;

	private MusicConfig(int titleMinSeconds, int titleMaxSeconds, int inGameMinSeconds, int inGameMaxSeconds) {
		// A reversed pair is swapped rather than rejected: title 300 and 60 become min 60 and max
		// 300.
		this.titleMinSeconds = Math.min(titleMinSeconds, titleMaxSeconds);
		this.titleMaxSeconds = Math.max(titleMinSeconds, titleMaxSeconds);
		this.inGameMinSeconds = Math.min(inGameMinSeconds, inGameMaxSeconds);
		this.inGameMaxSeconds = Math.max(inGameMinSeconds, inGameMaxSeconds);
	}

	static MusicConfig load(Path path) {
		Properties properties = new Properties();
		if (Files.exists(path)) {
			try (InputStream input = Files.newInputStream(path)) {
				properties.load(input);
			} catch (IOException exception) {
				System.err.println("[Extra Music] Could not read config: " + exception.getMessage());
			}
		}

		MusicConfig config = new MusicConfig(
			seconds(properties, "title_min_seconds", 60),
			seconds(properties, "title_max_seconds", 300),
			seconds(properties, "in_game_min_seconds", 600),
			seconds(properties, "in_game_max_seconds", 1200)
		);

		if (!Files.exists(path)) {
			properties.setProperty("title_min_seconds", Integer.toString(config.titleMinSeconds));
			properties.setProperty("title_max_seconds", Integer.toString(config.titleMaxSeconds));
			properties.setProperty("in_game_min_seconds", Integer.toString(config.inGameMinSeconds));
			properties.setProperty("in_game_max_seconds", Integer.toString(config.inGameMaxSeconds));
			try {
				Files.createDirectories(path.getParent());
				try (OutputStream output = Files.newOutputStream(path)) {
					properties.store(output, "Extra Music intervals (seconds; changes apply after restarting the game)");
				}
			} catch (IOException exception) {
				System.err.println("[Extra Music] Could not create config: " + exception.getMessage());
			}
		}
		return config;
	}

	private static int seconds(Properties properties, String key, int fallback) {
		String value = properties.getProperty(key);
		if (value == null) {
			return fallback;
		}
		try {
			// Negative values become 0, and a non-numeric value such as "ten" falls back to the
			// default.
			return Math.max(0, Integer.parseInt(value.trim()));
		} catch (NumberFormatException exception) {
			System.err.println("[Extra Music] Invalid " + key + "; using " + fallback);
			return fallback;
		}
	}

	static long randomDelayTicks(Random random, int minSeconds, int maxSeconds) {
		// nextDouble is below 1, so truncation yields any whole second from min to max inclusive,
		// and the long cast keeps max - min + 1 from overflowing; for 60 and 300 this gives 60 to
		// 300 seconds, or 1200 to 6000 ticks at 20 per second.
		long seconds = minSeconds + (long) (random.nextDouble() * ((long) maxSeconds - minSeconds + 1L));
		return seconds * 20L;
	}
}
