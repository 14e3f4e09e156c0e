// Stand-in for Minecraft 1.5.2's World: an empty world that keeps its entities.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1150 {
	public boolean field_4532;
	public class_1208 field_4558 = new class_1208();
	public final List<class_864> entities = new ArrayList<>();
	/** The one block the world is made of. */
	public int block;

	public int method_3774(int x, int y, int z) {
		return block;
	}
}
