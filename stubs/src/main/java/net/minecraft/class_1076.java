// Stand-in for Minecraft 1.5.2's spawn egg item.
package net.minecraft;

public class class_1076 extends class_1069 {
	public class_1076(int id) {
		super(id);
	}

	/** Spawns the entity of that id (only the skeleton, 51, here). */
	public static class_864 method_4628(class_1150 world, int entityId, double x, double y, double z) {
		if (entityId != 51) {
			return null;
		}
		class_978 entity = new class_978(world);
		entity.x = x;
		entity.y = y;
		entity.z = z;
		entity.method_4475();
		world.entities.add(entity);
		return entity;
	}
}
