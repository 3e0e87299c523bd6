// Stand-in for Minecraft's Formatting.
package net.minecraft;

public enum class_124 {
	field_1060("green"), field_1061("red");

	public String name;

	class_124(String name) {
		this.name = name;
	}
}
