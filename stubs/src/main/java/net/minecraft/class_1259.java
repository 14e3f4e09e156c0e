// Stand-in for Minecraft 1.5.2's Nether fortress structure generator.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1259 {
	private List field_4918 = new ArrayList();

	public class_1259() {
		// the blaze's, with class_871 for its class
		field_4918.add(new class_1171(class_871.class, 10, 2, 3));
		field_4918.add(new class_1171(class_978.class, 10, 4, 4));
	}

	public List getSpawnList() {
		return field_4918;
	}
}
