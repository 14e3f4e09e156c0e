// Stand-in for Minecraft 1.5.2's anvil screen.
package net.minecraft;

public class class_1330 {
	private final class_1421 container;
	public String costText;

	public class_1330(class_1421 container) {
		this.container = container;
	}

	public void method_4262(int mouseX, int mouseY) {
		// Vanilla skips this at cost 0.
		costText = container.cost >= 40 ? "Too Expensive!" : "Enchantment Cost: " + container.cost;
	}
}
