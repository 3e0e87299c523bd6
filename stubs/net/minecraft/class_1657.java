// Stand-in for Minecraft's player.
package net.minecraft;

public class class_1657 {
	public class_1661 inventory = new class_1661();
	public float health;
	public class_2561 actionBar;
	public int swings;

	public float method_6032() {
		return health;
	}

	public class_1661 method_31548() {
		return inventory;
	}

	/**
	 * Ignores the hand, while Minecraft returns the offhand stack for the offhand.
	 */
	public class_1799 method_5998(class_1268 hand) {
		return inventory.method_5438(inventory.field_7545);
	}

	public void method_7353(class_2561 message, boolean overlay) {
		if (overlay) actionBar = message;
	}

	public void method_6104(class_1268 hand) {
		swings++;
	}
}
