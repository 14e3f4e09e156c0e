// Stand-in for paulscode's SoundSystem: keeps each source's url, identifier, volume and playing state; nothing is heard.
package paulscode.sound;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class SoundSystem {
	public static final class Source {
		public URL url;
		public String identifier;
		public float volume = 1.0F;
		public boolean playing;
	}

	public final Map<String, Source> sources = new HashMap<>();

	private Source source(String name) {
		return sources.computeIfAbsent(name, key -> new Source());
	}

	public void backgroundMusic(String source, URL url, String identifier, boolean loop) {
		sources.put(source, new Source());
		source(source).url = url;
		source(source).identifier = identifier;
	}

	public void play(String source) {
		source(source).playing = true;
	}

	public boolean playing(String source) {
		// Never turns false by itself, unlike paulscode's, where tracks end.
		return source(source).playing;
	}

	/** Also marks the end of a track. */
	public void stop(String source) {
		source(source).playing = false;
	}

	public void setVolume(String source, float volume) {
		source(source).volume = volume;
	}
}
