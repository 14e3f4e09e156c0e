// Stand-in for Minecraft 1.5.2's dispenser block.
package net.minecraft;

public class class_128 {
	public static final class_1366 field_5000 = new class_1366();

	public static class_1354 method_4771(int metadata) {
		return new class_1354((metadata & 7) % 6);
	}

	/** Fires the stack by its item's behaviour; returns what is left. */
	public static class_1071 dispense(class_1332 source, class_1071 stack) {
		class_1338 behaviour = (class_1338) field_5000.get(class_1069.ITEMS[stack.id]);
		// Vanilla would drop the item instead.
		return behaviour == null ? stack : behaviour.method_4286(source, stack);
	}
}
