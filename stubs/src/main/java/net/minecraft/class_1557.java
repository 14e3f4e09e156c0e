// Stand-in for Minecraft 1.5.2's icon.
package net.minecraft;

public class class_1557 {
	public final String name;

	public class_1557(String name) {
		this.name = name;
	}
}
