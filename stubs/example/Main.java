// Example host: starts the mod from fabric.mod.json as Fabric Loader does, then plays as the game would.
package example;

import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.regex.Pattern;
import net.fabricmc.api.ModInitializer;
import net.minecraft.*;
import org.lwjgl.glfw.GLFW;

public class Main {
	public static Object entrypoint(String key) throws Exception {
		String json = new String(Main.class.getResourceAsStream("/fabric.mod.json").readAllBytes());
		// Takes only the first class in the key's array, while Fabric Loader loads every listed
		// entrypoint.
		String name = Pattern.compile("\"" + key + "\": \\[\"(.+?)\"").matcher(json).results().findFirst().get().group(1);
		// Needs a public no-arg constructor, while Fabric Loader's default adapter also accepts
		// Class::member references.
		return Class.forName(name).getConstructor().newInstance();
	}

	/** Three of an item; with a potion id the effect is its own, else custom. */
	public static class_1799 stack(class_1802.class_1792 item, String potion, int amplifier) {
		var effects = amplifier < 0 ? List.<class_1293>of() : List.of(new class_1293(class_1294.field_5915, amplifier));
		class_1799 stack = new class_1799(item, 3);
		stack.components.put(class_9334.field_49651, potion == null ? new class_1844(Optional.empty(), effects)
				: new class_1844(Optional.of(class_6880.of(potion, new class_1842(effects))), List.of()));
		return stack;
	}

	public static class_310 client(float health, int selected, int... potionSlots) {
		class_310 client = new class_310();
		client.field_1724 = new class_1657();
		client.field_1724.health = health;
		client.field_1724.inventory.field_7545 = selected;
		for (int slot : potionSlots) client.field_1724.inventory.field_7547[slot] = stack(class_1802.field_8436, "strong_healing", 1);
		return client;
	}

	public static List<Integer> use(class_310 client) {
		client.field_1761.method_2919(client.field_1724, class_1268.field_5808);
		client.method_1574();
		return client.sentPackets.stream().map(packet -> ((class_2868) packet).slot()).toList();
	}

	public static List<Integer> hotbarCounts(class_310 client) {
		return Arrays.stream(client.field_1724.inventory.field_7547, 0, 9).map(stack -> stack.count).toList();
	}

	public static String pressV(class_310 client) {
		class_304.method_1420(GLFW.GLFW_KEY_V);
		client.method_1574();
		class_5250 message = (class_5250) client.field_1724.actionBar;
		return message.text + " (" + message.formatting.name + ")";
	}

	public static void main(String[] args) throws Exception {
		((ModInitializer) entrypoint("main")).onInitialize();
		class_310 client = client(8, 4, 1, 4, 6);
		System.out.println(pressV(client) + "\n" + pressV(client));
		System.out.println("Slot packets sent: " + use(client) + "\nSelected slot: " + client.field_1724.inventory.field_7545
				+ "\nHotbar counts: " + hotbarCounts(client));
	}
}
