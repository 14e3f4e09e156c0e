// Stand-in for Minecraft 1.5.2's living entity.
package net.minecraft;

import java.util.Random;

public class class_871 extends class_864 {
	public int field_3332;
	public Random random = new Random();

	public class_871(class_1150 world) {
		super(world);
	}

	public Random method_2618() {
		return random;
	}

	/** On death: on the server, if recently hit by a player, the rare drop by chance. */
	public void method_2580(class_856 source) {
		// Unlike vanilla, the regular drops are skipped.
		if (field_3248.field_4532 || field_3332 <= 0) {
			return;
		}
		class_864 attacker = source.method_2425();
		int looting = attacker instanceof class_988 ? class_1129.method_4655((class_871) attacker) : 0;
		int roll = random.nextInt(200) - looting;
		if (roll < 5) {
			method_2672(roll <= 0 ? 1 : 0);
		}
	}

	protected void method_2672(int id) {
	}
}
