// Stand-in for Minecraft 1.5.2's sound manager.
package net.minecraft;

import java.io.File;
import java.net.MalformedURLException;
import java.util.Random;

import paulscode.sound.SoundSystem;

public class class_622 {
	private static SoundSystem field_2259;
	private class_623 field_2262 = new class_623();
	private final class_347 options;
	private final Random random = new Random();
	private int ticksBeforeMusic = random.nextInt(12000);

	public class_622(class_347 options) throws MalformedURLException {
		this.options = options;
		field_2259 = new SoundSystem();
		for (String name : new String[] {"calm1.ogg", "calm2.ogg", "calm3.ogg"}) {
			field_2262.add(new class_621(name, new File("resources/music/" + name).toURI().toURL()));
		}
	}

	public void method_1717() {
		if (options.field_960 == 0.0F || field_2259.playing("BgMusic") || field_2259.playing("streaming")) {
			return;
		}
		if (ticksBeforeMusic > 0) {
			ticksBeforeMusic--;
			return;
		}
		// Vanilla checks this track for null before playing; here the three entries added in the
		// constructor keep it set.
		class_621 track = field_2262.method_1720();
		ticksBeforeMusic = random.nextInt(12000) + 12000;
		field_2259.backgroundMusic("BgMusic", track.field_2258, track.field_2257, false);
		field_2259.setVolume("BgMusic", options.field_960);
		field_2259.play("BgMusic");
	}
}
