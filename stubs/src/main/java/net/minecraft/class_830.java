// Stand-in for Minecraft 1.5.2's side offsets: x, y and z of sides 0 to 5.
package net.minecraft;

public class class_830 {
	public static final int[] field_3062 = {0, 0, 0, 0, -1, 1};
	public static final int[] field_3063 = {-1, 1, 0, 0, 0, 0};
	public static final int[] field_3064 = {0, 0, -1, 1, 0, 0};
}
