/*
 * Loads the interval settings from extra-music.properties in the config directory once at client
 * start, then drives one music controller by calling its tick at the end of every client tick.
 */
package net.velnotix.tux.extramusic;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.legacyfabric.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public final class ExtraMusicClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		MusicConfig config = MusicConfig.load(FabricLoader.getInstance().getConfigDir().resolve("extra-music.properties"));
		MusicController controller = new MusicController(config);
		ClientTickEvents.END_CLIENT_TICK.register(controller::tick);
	}
}
