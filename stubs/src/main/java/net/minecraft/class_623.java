// Stand-in for Minecraft 1.5.2's sound pool.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class class_623 {
	public int field_2268;
	private final List<class_621> entries = new ArrayList<>();
	private final Random random = new Random();

	public void add(class_621 entry) {
		entries.add(entry);
		field_2268++;
	}

	public class_621 method_1720() {
		return entries.isEmpty() ? null : entries.get(random.nextInt(entries.size()));
	}
}
