// Stand-in for Minecraft 1.5.2's enchantment helper.
package net.minecraft;

public class class_1129 {
	/** The looting level (enchantment 21) of the held item. */
	public static int method_4655(class_871 entity) {
		class_1071 held = entity.equipment[0];
		return held == null ? 0 : held.enchantments.getOrDefault(21, 0);
	}
}
