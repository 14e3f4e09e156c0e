// Stand-in for Minecraft 1.5.2's creature type.
package net.minecraft;

public class class_872 {
	public static final class_872 field_3364 = new class_872();
}
