// Stand-in for Minecraft 1.5.2's item entity.
package net.minecraft;

public class class_964 extends class_864 {
	public final class_1071 stack;

	public class_964(class_1150 world, class_1071 stack) {
		super(world);
		this.stack = stack;
	}
}
