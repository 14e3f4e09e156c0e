// Stand-in for Minecraft 1.5.2's default dispense behaviour.
package net.minecraft;

public abstract class class_1338 {
	protected abstract class_1071 method_4286(class_1332 source, class_1071 stack);
}
