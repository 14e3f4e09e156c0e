// Stand-in for Legacy Fabric API's ClientTickEvents: END_CLIENT_TICK, fired by the client at the end of each tick.
package net.legacyfabric.fabric.api.client.event.lifecycle.v1;

import java.util.ArrayList;

import net.minecraft.client.Minecraft;

public final class ClientTickEvents {
	public static final Event END_CLIENT_TICK = new Event();

	public interface EndTick {
		void onEndTick(Minecraft client);
	}

	public static final class Event extends ArrayList<EndTick> {
		public void register(EndTick listener) {
			add(listener);
		}
	}
}
