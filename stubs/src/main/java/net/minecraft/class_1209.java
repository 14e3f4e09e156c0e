// Stand-in for Minecraft 1.5.2's Nether provider.
package net.minecraft;

public class class_1209 extends class_1208 {
}
