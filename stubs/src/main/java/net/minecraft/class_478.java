// Stand-in for Minecraft 1.5.2's client world.
package net.minecraft;

public class class_478 extends class_1150 {
	public class_478() {
		field_4532 = true;
	}
}
