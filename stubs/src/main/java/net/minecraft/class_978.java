// Stand-in for Minecraft 1.5.2's skeleton.
package net.minecraft;

public class class_978 extends class_871 {
	private int type;
	/** The attack method_4554 picks: arrows with a bow. */
	public boolean ranged;

	public class_978(class_1150 world) {
		super(world);
	}

	public void method_4553(int type) {
		// Vanilla also sets fire immunity and size here.
		this.type = type;
	}

	public int method_4555() {
		return type;
	}

	public void method_4554() {
		ranged = equipment[0] != null && equipment[0].id == class_1069.BOW.field_4308;
	}

	public void method_4475() {
		if (field_3248.field_4558 instanceof class_1209 && method_2618().nextInt(5) > 0) {
			method_4553(1);
			method_2527(0, new class_1071(class_1069.field_4360));
		} else {
			// Vanilla also adds random armour and enchantments.
			method_2527(0, new class_1071(class_1069.BOW));
		}
		method_4554();
	}

	@Override
	public void method_2580(class_856 source) {
		super.method_2580(source);
	}

	@Override
	protected void method_2672(int id) {
		if (type == 1) {
			method_2503(new class_1071(class_1069.field_5438.field_4308, 1, 1), 0.0F);
		}
	}
}
