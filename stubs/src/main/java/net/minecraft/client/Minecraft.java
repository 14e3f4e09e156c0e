// Stand-in for the Minecraft 1.5.2 client: settings, sound manager and world; ticks 20 times a second.
package net.minecraft.client;

import java.net.MalformedURLException;

import net.legacyfabric.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_347;
import net.minecraft.class_478;
import net.minecraft.class_622;

public class Minecraft {
	public final class_347 field_3823 = new class_347();
	public final class_622 field_3759;
	/** The world; null on the title screen. */
	public class_478 field_3803;

	public Minecraft() throws MalformedURLException {
		field_3759 = new class_622(field_3823);
	}

	public static void main(String[] args) throws Exception {
		Minecraft client = new Minecraft();
		while (true) {
			client.tick();
			Thread.sleep(50L);
		}
	}

	public void tick() {
		field_3759.method_1717();
		ClientTickEvents.END_CLIENT_TICK.forEach(listener -> listener.onEndTick(this));
	}
}
