// Stand-in for Minecraft's KeyBinding.
package net.minecraft;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;

public class class_304 {
	private int code;
	private int presses;

	public class_304(String id, class_3675.class_307 type, int code, String category) {
		this.code = code;
	}

	public static void method_1420(int code) {
		// Counts every matching binding, while Minecraft maps each key to one binding.
		KeyBindingHelper.KEYS.stream().filter(k -> k.code == code).forEach(k -> k.presses++);
	}

	public boolean method_1436() {
		if (presses == 0) return false;
		presses--;
		return true;
	}
}
