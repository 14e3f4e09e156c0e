// Stand-in for Minecraft 1.5.2's biome.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1170 {
	private final Map<class_872, List> spawns = new HashMap<>();

	/**
	 * Adds none of vanilla's default spawns.
	 */
	public class_1170(int id) {
	}

	public List method_3823(class_872 type) {
		return spawns.computeIfAbsent(type, key -> new ArrayList());
	}
}
