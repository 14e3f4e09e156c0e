// Stand-in for Minecraft 1.5.2's Item.
package net.minecraft;

import java.util.List;

public class class_1069 {
	public static final class_1069[] ITEMS = new class_1069[32000];
	public static final class_1069 BOW = new class_1069(5);
	public static final class_1069 field_4360 = new class_1069(16);
	public static final class_1069 field_5438 = new class_1069(141);

	public final int field_4308;
	protected class_1557 field_6201;
	private String name;

	public class_1069(int id) {
		field_4308 = 256 + id;
		ITEMS[field_4308] = this;
	}

	public class_1069 method_3365(String name) {
		this.name = "item." + name;
		return this;
	}

	public class_1069 method_3348(class_1041 tab) {
		return this;
	}

	public boolean method_3355(class_1071 stack, class_988 player, class_1150 world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
		return false;
	}

	public void method_5462(class_1558 register) {
	}

	public class_1557 method_3369(int data, int pass) {
		return field_6201;
	}

	public int method_3344(class_1071 stack, int pass) {
		return 0xFFFFFF;
	}

	/**
	 * Lists nothing, unlike vanilla's base item, which adds one stack of its own id.
	 */
	public void method_3345(int id, class_1041 tab, List list) {
	}

	public String method_3383(class_1071 stack) {
		return name;
	}
}
