// Stand-in for Minecraft 1.5.2's spawn list entry.
package net.minecraft;

public class class_1171 {
	public final Class field_4662;
	public final int weight;
	public final int minGroup;
	public final int maxGroup;

	public class_1171(Class entityClass, int weight, int minGroup, int maxGroup) {
		this.field_4662 = entityClass;
		this.weight = weight;
		this.minGroup = minGroup;
		this.maxGroup = maxGroup;
	}
}
