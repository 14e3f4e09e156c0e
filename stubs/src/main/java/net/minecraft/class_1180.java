// Stand-in for Minecraft 1.5.2's Nether biome.
package net.minecraft;

public class class_1180 extends class_1170 {
	public class_1180(int id) {
		super(id);
		// the zombie pigman's, with class_871 for its class
		method_3823(class_872.field_3364).add(new class_1171(class_871.class, 100, 4, 4));
	}
}
