/*
 * Throws a second qualifying splash potion automatically right after the player throws one on the
 * client with health at or below 10. The use-item callback records the hand and selected hotbar
 * slot and arms tickDelay. The end-of-tick handler counts tickDelay down and runs
 * executeHotbarSwapSequence, which switches to the nearest other qualifying hotbar slot, uses the
 * item, then switches back. isExecutingModClick stops that synthetic use from arming another
 * throw, and a key binding flips autoReplaceEnabled.
 */
package dalmevia.goat;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1842;
import net.minecraft.class_1844;
import net.minecraft.class_2561;
import net.minecraft.class_2868;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import net.minecraft.class_5250;
import net.minecraft.class_6880;
import net.minecraft.class_9334;
import org.lwjgl.glfw.GLFW;

public class DalmeVia implements ModInitializer {

    /**
     * Countdown to the follow-up throw: -1 or 0 means idle, the callback sets 1, and the tick
     * handler runs the sequence when it reaches 0.
     */
    private int tickDelay = -1;
    private class_1268 activeHand = class_1268.field_5808;
    /**
     * Hotbar slot selected at the triggering throw; it is skipped in the search, restored
     * afterwards, then reset to -1, meaning none recorded.
     */
    private int originalSelectedSlot = -1;
    private boolean autoReplaceEnabled = true; // Master toggle state
    /**
     * True only while the mod's own use call runs, so the callback passes that use through instead
     * of arming again.
     */
    private boolean isExecutingModClick = false;
    private static class_304 toggleKeyBinding;

    @Override
    public void onInitialize() {
        toggleKeyBinding = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.dalmevia.toggle",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_V,
                "category.dalmevia.mod"
        ));

        UseItemCallback.EVENT.register((player, world, hand) -> {
            if (world.method_8608()) {
                if (this.isExecutingModClick) {
                    return class_1271.method_22430(player.method_5998(hand));
                }

                class_1799 stack = player.method_5998(hand);

                // Triggers strictly if toggle is ON and player is at/below 5 hearts
                if (isInstantHealth2SplashPotion(stack) && autoReplaceEnabled && player.method_6032() <= 10.0f) {
                    class_310 mc = class_310.method_1551();
                    if (mc != null && mc.field_1724 != null) {
                        this.originalSelectedSlot = mc.field_1724.method_31548().field_7545;
                    }

                    // A value of 1 makes the next end-of-tick pass decrement it to 0 and run the
                    // swap.
                    this.tickDelay = 1;
                    this.activeHand = hand;
                }
            }

            return class_1271.method_22430(player.method_5998(hand));
        });

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (client.field_1724 == null) return;

            // Drains every queued press, so two presses in one tick flip the state twice and leave
            // it unchanged.
            while (toggleKeyBinding.method_1436()) {
                autoReplaceEnabled = !autoReplaceEnabled;
                class_5250 message = autoReplaceEnabled
                        ? class_2561.method_43470("Double Pot: ON").method_27692(class_124.field_1060)
                        : class_2561.method_43470("Double Pot: OFF").method_27692(class_124.field_1061);

                // Shows the message in the action bar
                client.field_1724.method_7353(message, true);
            }

            // The greater-than-zero check ignores the idle values -1 and 0.
            if (this.tickDelay > 0) {
                this.tickDelay--;

                if (this.tickDelay == 0) {
                    executeHotbarSwapSequence(client);
                }
            }
        });
    }

    /**
     * Accepts a non-empty stack of one item type if its potion contents list an effect of one
     * fixed type with level value 1, or else if its registered potion's key path contains
     * "strong_healing"; any longer path containing that text also passes.
     */
    private boolean isInstantHealth2SplashPotion(class_1799 stack) {
        if (stack != null && !stack.method_7960() && stack.method_31574(class_1802.field_8436)) {
            class_1844 potionContents = stack.method_57824(class_9334.field_49651);

            if (potionContents != null) {
                for (class_1293 effect : potionContents.method_57397()) {
                    if (effect.method_5579().equals(class_1294.field_5915) && effect.method_5578() == 1) {
                        return true;
                    }
                }

                if (potionContents.comp_2378().isPresent()) {
                    class_6880<class_1842> potionEntry = potionContents.comp_2378().get();
                    return potionEntry.method_40230().isPresent() &&
                            potionEntry.method_40230().get().method_29177().method_12832().contains("strong_healing");
                }
            }
        }
        return false;
    }

    // Performs completely independent replacement sequence directly on the hotbar
    private void executeHotbarSwapSequence(class_310 client) {
        // Returns early without clearing originalSelectedSlot, which the next trigger overwrites.
        if (client == null || client.field_1761 == null || client.field_1724 == null || client.method_1562() == null) return;

        class_1661 inventory = client.field_1724.method_31548();
        int activeSlotBeforeSwap = inventory.field_7545;

        // Scan strictly through main slots 0-8 to find the closest available potion
        int targetHotbarSlot = -1;
        // Any sentinel above 8 works, since hotbar distances are at most 8.
        int closestDistance = 999;

        for (int i = 0; i < 9; i++) {
            // Skip the slot the first potion was thrown from
            if (i == this.originalSelectedSlot) continue;

            class_1799 hotbarStack = inventory.method_5438(i);

            if (isInstantHealth2SplashPotion(hotbarStack)) {
                int distance = Math.abs(i - activeSlotBeforeSwap);

                // Strict less-than keeps the lower index on ties: with slot 4 selected and potions
                // in 3 and 5, slot 3 wins; with potions in 2 and 7, distances 2 and 3 pick 2.
                if (distance < closestDistance) {
                    closestDistance = distance;
                    targetHotbarSlot = i;
                }
            }
        }

        // 1. Snap hotbar selection to closest replacement
        if (targetHotbarSlot != -1) {
            inventory.field_7545 = targetHotbarSlot;
            // Setting the field changes only the local selection; the packet tells the server
            // about the new slot before the use.
            client.method_1562().method_52787(new class_2868(targetHotbarSlot));
        }

        // 2. Fire interaction packet
        class_1799 finalStack = client.field_1724.method_5998(this.activeHand);

        // Rechecked because no replacement may have been found, in which case whatever activeHand
        // holds is used only if it still qualifies.
        if (isInstantHealth2SplashPotion(finalStack)) {
            // The finally block clears the flag even if the use call throws, so later real throws
            // are not ignored.
            try {
                this.isExecutingModClick = true;
                client.field_1761.method_2919(client.field_1724, this.activeHand);
                client.field_1724.method_6104(this.activeHand);
            } finally {
                this.isExecutingModClick = false;
            }
        }

        // 3. Snap hotbar back
        if (this.originalSelectedSlot != -1) {
            // Restores the recorded slot whether or not a replacement was used.
            inventory.field_7545 = this.originalSelectedSlot;
            client.method_1562().method_52787(new class_2868(this.originalSelectedSlot));
            this.originalSelectedSlot = -1;
        }
    }
}
