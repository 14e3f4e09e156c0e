// Stand-in for Minecraft 1.5.2's icon register.
package net.minecraft;

public class class_1558 {
	public class_1557 method_5351(String name) {
		return new class_1557(name);
	}
}
