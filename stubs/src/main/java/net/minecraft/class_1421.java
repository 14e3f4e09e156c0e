// Stand-in for Minecraft 1.5.2's anvil container.
package net.minecraft;

public class class_1421 {
	/** What vanilla sums from the inputs. */
	public int inputCost;
	public boolean renameOnly;
	public int cost;
	public boolean tooExpensive;

	public void method_4596() {
		int repairCost = inputCost;
		cost = renameOnly && repairCost >= 40 ? 39 : repairCost;
		tooExpensive = cost >= 40;
	}
}
