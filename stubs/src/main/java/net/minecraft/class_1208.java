// Stand-in for Minecraft 1.5.2's dimension provider.
package net.minecraft;

public class class_1208 {
}
