// Stand-in for Minecraft 1.5.2's sound pool entry.
package net.minecraft;

import java.net.URL;

public class class_621 {
	public String field_2257;
	public URL field_2258;

	public class_621(String name, URL url) {
		this.field_2257 = name;
		this.field_2258 = url;
	}
}
