// Stand-in for Minecraft 1.5.2's dispenser block source: where a dispenser stands.
package net.minecraft;

public class class_1332 {
	private final class_1150 world;
	private final int x;
	private final int y;
	private final int z;
	private final int metadata;

	public class_1332(class_1150 world, int x, int y, int z, int metadata) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
		this.metadata = metadata;
	}

	/**
	 * Metadata is given here; vanilla reads it from the world.
	 */
	public int method_4271() {
		return metadata;
	}

	public double method_4379() {
		return x + 0.5D;
	}

	public int method_4269() {
		return y;
	}

	public double method_4381() {
		return z + 0.5D;
	}

	public class_1150 method_4378() {
		return world;
	}
}
