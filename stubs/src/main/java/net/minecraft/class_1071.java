// Stand-in for Minecraft 1.5.2's ItemStack.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1071 {
	public final int id;
	public int field_4376;
	public final int damage;
	public final Map<Integer, Integer> enchantments = new HashMap<>();

	public class_1071(class_1069 item) {
		this(item.field_4308, 1, 0);
	}

	public class_1071(int id, int count, int damage) {
		this.id = id;
		this.field_4376 = count;
		this.damage = damage;
	}

	/**
	 * Enchantments are not copied; vanilla copies the tag.
	 */
	public class_1071 method_3405(int count) {
		field_4376 -= count;
		return new class_1071(id, count, damage);
	}
}
