// Stand-in for Minecraft 1.5.2's player abilities.
package net.minecraft;

public class class_986 {
	public boolean field_3960;
}
