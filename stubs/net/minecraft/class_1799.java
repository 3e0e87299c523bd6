// Stand-in for Minecraft's ItemStack.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_1802.class_1792;
import net.minecraft.class_9334.class_9331;

public class class_1799 {
	public static final class_1799 field_8037 = new class_1799(null, 0);
	public class_1792 item;
	public int count;
	public Map<class_9331<?>, Object> components = new HashMap<>();

	public class_1799(class_1792 item, int count) {
		this.item = item;
		this.count = count;
	}

	public boolean method_7960() {
		return item == null || count <= 0;
	}

	public boolean method_31574(class_1792 item) {
		return this.item == item;
	}

	public <T> T method_57824(class_9331<T> type) {
		// Reads only components set on this stack, while Minecraft also falls back to the item's
		// defaults.
		return (T) components.get(type);
	}
}
