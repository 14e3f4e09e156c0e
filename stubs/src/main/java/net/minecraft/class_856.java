// Stand-in for Minecraft 1.5.2's damage source.
package net.minecraft;

public class class_856 {
	private final class_864 attacker;

	public class_856(class_864 attacker) {
		this.attacker = attacker;
	}

	public class_864 method_2425() {
		return attacker;
	}
}
