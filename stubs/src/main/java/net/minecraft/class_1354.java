// Stand-in for Minecraft 1.5.2's facing.
package net.minecraft;

public class class_1354 {
	private final int side;

	public class_1354(int side) {
		this.side = side;
	}

	public int method_4347() {
		return class_830.field_3062[side];
	}

	public int method_5134() {
		return class_830.field_3063[side];
	}

	public int method_4348() {
		return class_830.field_3064[side];
	}
}
