// Stand-in for Minecraft's Items and Item.
package net.minecraft;

public class class_1802 {
	public static final class_1792 field_8436 = new class_1792(), field_8574 = new class_1792();

	public static class class_1792 {
	}
}
