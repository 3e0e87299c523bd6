/*
 * Runs the mod through the example host and checks the results for clients built with a given
 * health, selected slot and potion slots: the slot packets sent, the action-bar text, hotbar
 * counts, the selection and swings.
 */
package dalmevia.goat;

import static example.Main.*;
import static net.minecraft.class_1802.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.datagen.v1.*;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.*;
import org.junit.jupiter.api.*;
import org.lwjgl.glfw.GLFW;

class DalmeViaTest {
	@BeforeEach
	void start() throws Exception {
		// These lists are static, so without clearing them each re-run of onInitialize would add
		// another listener and key binding, and one V press would count more than once.
		UseItemCallback.EVENT.listeners.clear();
		ClientTickEvents.END_CLIENT_TICK.listeners.clear();
		KeyBindingHelper.KEYS.clear();
		((ModInitializer) entrypoint("main")).onInitialize();
	}

	@Test
	void entrypointsLoadAndRun() throws Exception {
		assertInstanceOf(ModInitializer.class, entrypoint("main"));
		((DataGeneratorEntrypoint) entrypoint("fabric-datagen")).onInitializeDataGenerator(new FabricDataGenerator());
	}

	@Test
	void toggleKey() {
		class_310 client = client(8, 0, 0, 1);
		assertEquals("Double Pot: OFF (red)", pressV(client));
		assertEquals(List.of(), use(client));
		assertEquals("Double Pot: ON (green)", pressV(client));
		// Two presses are queued before a single tick, and the use afterwards must still send
		// slots 1 then 0.
		class_304.method_1420(GLFW.GLFW_KEY_V);
		pressV(client);
		assertEquals(List.of(1, 0), use(client));
	}

	@Test
	void throwsOnceFromClosestOtherSlot() {
		class_310 client = client(10, 4, 1, 2, 4, 6);
		// Slots 2 and 6 are both two away from slot 4, and slot 2 is taken; the selection then
		// returns to 4.
		assertEquals(List.of(2, 4), use(client));
		client.method_1574();
		assertEquals(2, client.sentPackets.size());
		// Slots 2 and 4 each drop from 3 to 2.
		assertEquals(List.of(0, 3, 2, 0, 2, 0, 3, 0, 0), hotbarCounts(client));
		assertEquals(List.of(4, 1), List.of(client.field_1724.inventory.field_7545, client.field_1724.swings));
	}

	static boolean qualifies(class_1799 stack) {
		class_310 client = client(8, 0);
		client.field_1724.inventory.field_7547[0] = stack;
		return !use(client).isEmpty();
	}

	@Test
	void onlyHealingTwoSplashQualifies() {
		assertTrue(qualifies(stack(field_8436, null, 1)));
		// The strong_healing id qualifies on its own, even with no effects listed.
		assertTrue(qualifies(stack(field_8436, "strong_healing", -1)));
		assertFalse(qualifies(stack(field_8436, "healing", 0)));
		assertFalse(qualifies(stack(field_8574, "strong_healing", 1)));
	}

	@Test
	void ignoresHighHealthAndServerWorld() {
		// Health 10 qualifies in the test above, but 10.5 does not.
		assertEquals(List.of(), use(client(10.5f, 4, 4, 6)));
		class_310 client = client(8, 4, 4, 6);
		UseItemCallback.EVENT.invoker().interact(client.field_1724, new class_1937(false), class_1268.field_5808);
		client.method_1574();
		assertTrue(client.sentPackets.isEmpty());
	}

	@Test
	void noOtherSlotReusesOriginalWhileItQualifies() {
		class_310 client = client(8, 4, 4);
		assertEquals(List.of(4), use(client));
		use(client);
		// The lone stack of three is used up over two uses with only one swing.
		assertEquals(0, hotbarCounts(client).get(4));
		assertEquals(1, client.field_1724.swings);
	}
}
