package com.welrara.traprunner;

import com.welrara.traprunner.config.TrapRunnerConfig;
import com.welrara.traprunner.config.TrapRunnerTranslation;
import com.welrara.traprunner.gui.TrapRunnerConfigScreen;
import com.welrara.traprunner.hud.TrapRunnerHud;

import java.util.List;
import java.util.Locale;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1713;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_3675;
import net.minecraft.class_742;
import net.minecraft.class_7923;

import org.lwjgl.glfw.GLFW;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Environment(EnvType.CLIENT)
public class TrapRunnerClient implements ClientModInitializer {

    public static final Logger LOGGER = LoggerFactory.getLogger("traprunner");

    public static class_304 autoSpawnKey;
    public static class_304 autoLeaveKey;
    public static class_304 configScreenKey;

    private static boolean spawnTriggered = false;
    private static int lastTriggerTick = 0;

    // Incremented every END_CLIENT_TICK (~20/s)
    private static int currentTick = 0;

    @Override
    public void onInitializeClient() {
        LOGGER.info("[TrapRunner] Client initializing...");

        TrapRunnerConfig.load();

        autoSpawnKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.traprunner.autospawn",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_J,
                "category.traprunner"
        ));

        autoLeaveKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.traprunner.autoleave",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_K,
                "category.traprunner"
        ));

        configScreenKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.traprunner.config",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_U,   // default: U — change in Controls
                "category.traprunner"
        ));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {

            // ── Open config screen ───────────────────────────────────────────
            while (configScreenKey.method_1436()) {
                client.method_1507(new TrapRunnerConfigScreen(null));
            }

            // ── /spawn toggle (J) ───────────────────────────────────────────
            while (autoSpawnKey.method_1436()) {
                TrapRunnerConfig.getInstance().autoSpawnEnabled = !TrapRunnerConfig.getInstance().autoSpawnEnabled;
                TrapRunnerConfig.save();
                LOGGER.info("[TrapRunner] Auto /spawn -> {}", TrapRunnerConfig.getInstance().autoSpawnEnabled ? "ON" : "OFF");
            }

            // ── Auto Leave toggle (K) ───────────────────────────────────────
            while (autoLeaveKey.method_1436()) {
                TrapRunnerConfig.getInstance().autoLeaveEnabled = !TrapRunnerConfig.getInstance().autoLeaveEnabled;
                TrapRunnerConfig.save();
                LOGGER.info("[TrapRunner] Auto Leave -> {}", TrapRunnerConfig.getInstance().autoLeaveEnabled ? "ON" : "OFF");
            }

            if (client.field_1724 == null || client.field_1687 == null) {
                spawnTriggered = false;
                return;
            }

            // ── 0. Increment tick counter (20 ticks ≈ 1 second) ─────────────
            currentTick++;

            if (TrapRunnerHud.overlayMessageTicks > 0) {
                TrapRunnerHud.overlayMessageTicks--;
            }

            // ── 1. Check Auto Leave ──────────────────────────────────────────
            if (TrapRunnerConfig.getInstance().autoLeaveEnabled && TrapRunnerConfig.getInstance().autoLeaveNames != null && !TrapRunnerConfig.getInstance().autoLeaveNames.isEmpty()) {
                List<String> leaveNames = TrapRunnerConfig.getInstance().autoLeaveNames;
                for (class_742 otherPlayer : client.field_1687.method_18456()) {
                    if (otherPlayer == client.field_1724) continue;
                    
                    String otherName = otherPlayer.method_7334().getName();
                    boolean nameMatches = false;
                    for (String targetName : leaveNames) {
                        if (otherName.equalsIgnoreCase(targetName.trim())) {
                            nameMatches = true;
                            break;
                        }
                    }
                    
                    double dx = client.field_1724.method_23317() - otherPlayer.method_23317();
                    double dy = client.field_1724.method_23318() - otherPlayer.method_23318();
                    double dz = client.field_1724.method_23321() - otherPlayer.method_23321();
                    double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
                    
                    if (nameMatches && distance <= TrapRunnerConfig.getInstance().autoLeaveDistance) {
                        String mode = TrapRunnerConfig.getInstance().autoLeaveMode;
                        
                        // Otomatik kapat
                        TrapRunnerConfig.getInstance().autoLeaveEnabled = false;
                        TrapRunnerConfig.save();

                        if ("unequip".equalsIgnoreCase(mode)) {
                            // Zırhları çıkar (Armor slotları: 5=Helmet, 6=Chest, 7=Legs, 8=Feet)
                            // These are armor only in the player's own inventory, so an open container is closed first
                            if (client.field_1724.field_7512 != client.field_1724.field_7498) client.field_1724.method_7346();
                            int syncId = client.field_1724.field_7512.field_7763;
                            client.field_1761.method_2906(syncId, 5, 0, class_1713.field_7794, client.field_1724);
                            client.field_1761.method_2906(syncId, 6, 0, class_1713.field_7794, client.field_1724);
                            client.field_1761.method_2906(syncId, 7, 0, class_1713.field_7794, client.field_1724);
                            client.field_1761.method_2906(syncId, 8, 0, class_1713.field_7794, client.field_1724);
                            
                            String successMsg = TrapRunnerTranslation.translate("msg.process_success");
                            TrapRunnerHud.overlayMessage = successMsg;
                            TrapRunnerHud.overlayMessageColor = 0xFF00FF00;
                            TrapRunnerHud.overlayMessageTicks = 60;
                            
                            if (TrapRunnerConfig.getInstance().chatNotificationEnabled) {
                                client.field_1724.field_3944.method_45729(successMsg);
                            }
                            
                            LOGGER.info("[TrapRunner] Auto Leave (Unequip mode) triggered by player: {}. Armor stripped, feature auto-disabled.", otherName);
                        } else {
                            // Oyundan çık
                            String escapeMsg = TrapRunnerTranslation.translate("msg.escape_success");
                            client.field_1724.field_3944.method_48296().method_10747(class_2561.method_43470(escapeMsg));
                            LOGGER.info("[TrapRunner] Auto Leave (Disconnect mode) triggered by player: {}. Disconnected, feature auto-disabled.", otherName);
                        }
                        return;
                    }
                }
            }

            // ── 2. Auto /spawn handling ──────────────────────────────────────
            if (TrapRunnerConfig.getInstance().autoSpawnEnabled) {
                if (spawnTriggered) {
                    // Fail if the player died; succeed once 1 second (20 ticks) has passed alive
                    if (!client.field_1724.method_5805() || client.field_1724.method_6032() <= 0) {
                        String unsuccessMsg = TrapRunnerTranslation.translate("msg.process_unsuccessful");
                        TrapRunnerHud.overlayMessage = unsuccessMsg;
                        TrapRunnerHud.overlayMessageColor = 0xFFFF4444;
                        TrapRunnerHud.overlayMessageTicks = 60;
                        
                        // Chat'e de gönderelim
                        client.field_1724.method_7353(class_2561.method_43470(unsuccessMsg), false);

                        spawnTriggered = false;
                        TrapRunnerConfig.getInstance().autoSpawnEnabled = false;
                        TrapRunnerConfig.save();
                    } else if (currentTick - lastTriggerTick >= 20) {
                        String successMsg = TrapRunnerTranslation.translate("msg.process_success");
                        TrapRunnerHud.overlayMessage = successMsg;
                        TrapRunnerHud.overlayMessageColor = 0xFF00FF00;
                        TrapRunnerHud.overlayMessageTicks = 60;
                        
                        if (TrapRunnerConfig.getInstance().chatNotificationEnabled) {
                            client.field_1724.field_3944.method_45729(successMsg);
                        }

                        spawnTriggered = false;
                        // Başarılı olduğunda da otomatik kapat
                        TrapRunnerConfig.getInstance().autoSpawnEnabled = false;
                        TrapRunnerConfig.save();
                    }
                } else {
                    if (TrapRunnerConfig.getInstance().autoSpawnItems == null || TrapRunnerConfig.getInstance().autoSpawnItems.isEmpty()) return;

                    boolean hasItem = false;
                    for (String itemStr : TrapRunnerConfig.getInstance().autoSpawnItems) {
                        String targetItem = itemStr.trim().toLowerCase(Locale.ROOT);
                        if (targetItem.isEmpty()) continue;

                        for (int i = 0; i < client.field_1724.method_31548().method_5439(); i++) {
                            class_1799 stack = client.field_1724.method_31548().method_5438(i);
                            if (!stack.method_7960()) {
                                String itemId = class_7923.field_41178.method_10221(stack.method_7909()).method_12832().toLowerCase();
                                if (itemId.equals(targetItem)) {
                                    hasItem = true;
                                    break;
                                }
                            }
                        }
                        if (hasItem) break;
                    }

                    if (hasItem) {
                        client.field_1724.field_3944.method_45730("spawn");
                        spawnTriggered = true;
                        lastTriggerTick = currentTick;
                        LOGGER.info("[TrapRunner] Auto /spawn triggered.");
                    }
                }
            } else {
                spawnTriggered = false;
            }
        });

        HudRenderCallback.EVENT.register(TrapRunnerHud::render);

        LOGGER.info("[TrapRunner] Client ready. J = Auto /spawn  |  K = Auto Leave");
    }
}
