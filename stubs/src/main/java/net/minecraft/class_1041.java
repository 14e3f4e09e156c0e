// Stand-in for Minecraft 1.5.2's creative tab.
package net.minecraft;

public class class_1041 {
	public static final class_1041 field_4178 = new class_1041();
}
