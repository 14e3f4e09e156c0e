// Stand-in for Minecraft 1.5.2's dispenser behaviour registry.
package net.minecraft;

import java.util.HashMap;

public class class_1366 extends HashMap<Object, Object> {
	public void method_4383(Object item, Object behaviour) {
		put(item, behaviour);
	}
}
