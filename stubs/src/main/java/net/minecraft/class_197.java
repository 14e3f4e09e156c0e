// Stand-in for Minecraft 1.5.2's Block.
package net.minecraft;

public class class_197 {
	public static final class_197[] field_492 = new class_197[4096];
	public static final class_197 FENCE = new class_197(85, 11);

	private final int renderType;

	public class_197(int id, int renderType) {
		// Vanilla throws on a taken id.
		field_492[id] = this;
		this.renderType = renderType;
	}

	public int method_429() {
		return renderType;
	}
}
