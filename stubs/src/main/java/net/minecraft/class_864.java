// Stand-in for Minecraft 1.5.2's Entity.
package net.minecraft;

public class class_864 {
	public class_1150 field_3248;
	public double x;
	public double y;
	public double z;
	public final class_1071[] equipment = new class_1071[5];

	public class_864(class_1150 world) {
		field_3248 = world;
	}

	public class_964 method_2503(class_1071 stack, float yOffset) {
		// Vanilla also sets a pickup delay of 10 ticks.
		class_964 item = new class_964(field_3248, stack);
		item.x = x;
		item.y = y + yOffset;
		item.z = z;
		field_3248.entities.add(item);
		return item;
	}

	public void method_2527(int slot, class_1071 stack) {
		equipment[slot] = stack;
	}
}
