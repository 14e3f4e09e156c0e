// Stand-in for Minecraft 1.5.2's player.
package net.minecraft;

public class class_988 extends class_871 {
	public final class_986 field_3998 = new class_986();
	public int experienceLevel;

	public class_988(class_1150 world) {
		super(world);
	}

	public int method_3187() {
		return experienceLevel >= 30 ? 62 + (experienceLevel - 30) * 7 : experienceLevel >= 15 ? 17 + (experienceLevel - 15) * 3 : 17;
	}
}
