/*
 * Draws TrapRunner's in-game text overlay from static state. On each render call it reads
 * TrapRunnerConfig to draw three status lines at the configured hudX/hudY, then a centred
 * notification taken from the public static overlay fields, which other code can set.
 */
package com.welrara.traprunner.hud;

import com.welrara.traprunner.config.TrapRunnerConfig;
import com.welrara.traprunner.config.TrapRunnerTranslation;

import net.minecraft.class_310;
import net.minecraft.class_332;

public class TrapRunnerHud {

    /**
     * render only reads these three fields and never changes them; clearing the message or setting
     * the tick count to 0 hides the notification.
     */
    public static String overlayMessage = "";
    public static int overlayMessageColor = 0xFFFFFFFF;
    public static int overlayMessageTicks = 0;

    public static void render(class_332 context, float tickDelta) {
        class_310 client = class_310.method_1551();
        // Nothing is drawn, not even the notification, while client.field_1724 is null or
        // client.field_1690.field_1842 is set.
        if (client.field_1724 == null || client.field_1690.field_1842) return;

        TrapRunnerConfig cfg = TrapRunnerConfig.getInstance();

        if (cfg.hudStatusEnabled) {
            int x = cfg.hudX;
            int y = cfg.hudY;

            String autoSpawnStatus = TrapRunnerTranslation.translate("hud.auto_spawn") + ": " + (cfg.autoSpawnEnabled ? "ON" : "OFF");
            String autoLeaveStatus = TrapRunnerTranslation.translate("hud.auto_leave") + ": " + (cfg.autoLeaveEnabled ? "ON" : "OFF");

            // Enabled features use the same colour constant and disabled ones share the other, in
            // both status lines.
            int spawnColor = cfg.autoSpawnEnabled ? 0xFF00FF00 : 0xFFFF4444;
            int leaveColor = cfg.autoLeaveEnabled ? 0xFF00FF00 : 0xFFFF4444;

            context.method_51433(client.field_1772, autoSpawnStatus, x, y, spawnColor, true);
            context.method_51433(client.field_1772, autoLeaveStatus, x, y + 10, leaveColor, true);

            String madeBy = TrapRunnerTranslation.translate("hud.made_by");
            String name = "ExampleDev";
            context.method_51433(client.field_1772, madeBy, x, y + 20, 0xFFAAAAAA, true);
            int madeByWidth = client.field_1772.method_1727(madeBy);
            // The second part starts at x plus the measured width of the first string, so the two
            // read as one line in two colours.
            context.method_51433(client.field_1772, name, x + madeByWidth, y + 20, 0xFFFF66CC, true);
        }

        // Overlay notification
        if (overlayMessageTicks > 0 && !overlayMessage.isEmpty()) {
            int screenW = context.method_51421();
            int screenH = context.method_51443();
            int msgWidth = client.field_1772.method_1727(overlayMessage);
            // The message is centred horizontally: a 100-pixel message on a 320-pixel screen
            // starts at x 110, and it sits 55 pixels above the bottom edge.
            int msgX = (screenW - msgWidth) / 2;
            int msgY = screenH - 55;
            context.method_51433(client.field_1772, overlayMessage, msgX, msgY, overlayMessageColor, true);
        }
    }
}
