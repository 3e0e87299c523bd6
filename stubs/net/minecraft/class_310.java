// Stand-in for Minecraft's MinecraftClient, interaction manager and network handler.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.event.player.UseItemCallback;

public class class_310 {
	private static class_310 instance;
	public class_1657 field_1724;
	public class_636 field_1761 = new class_636();
	public List<Object> sentPackets = new ArrayList<>();

	public class_310() {
		instance = this;
	}

	public static class_310 method_1551() {
		return instance;
	}

	public class_634 method_1562() {
		// Records packets instead of sending them.
		return sentPackets::add;
	}

	public void method_1574() {
		ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
	}

	public interface class_634 {
		void method_52787(Object packet);
	}

	public static class class_636 {
		public void method_2919(class_1657 player, class_1268 hand) {
			UseItemCallback.EVENT.invoker().interact(player, new class_1937(true), hand);
			class_1799 stack = player.method_5998(hand);
			// Always spends a held splash potion and ignores the callback's result, unlike
			// Fabric's hook.
			if (stack.method_31574(class_1802.field_8436)) stack.count--;
		}
	}
}
