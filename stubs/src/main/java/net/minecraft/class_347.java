// Stand-in for Minecraft 1.5.2's game settings.
package net.minecraft;

public class class_347 {
	/** Music volume, 0 to 1. */
	public float field_960 = 1.0F;
}
