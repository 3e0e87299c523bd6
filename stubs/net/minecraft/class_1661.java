// Stand-in for Minecraft's PlayerInventory.
package net.minecraft;

import java.util.Arrays;

public class class_1661 {
	public class_1799[] field_7547 = new class_1799[36];
	public int field_7545;

	{
		Arrays.fill(field_7547, class_1799.field_8037);
	}

	public class_1799 method_5438(int slot) {
		// Slots past 35 throw here, unlike Minecraft.
		return field_7547[slot];
	}
}
