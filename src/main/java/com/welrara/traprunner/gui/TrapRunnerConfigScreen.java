/*
 * Builds a two-column settings screen over the shared TrapRunnerConfig instance and draws the list
 * text that the widgets themselves don't show. method_25426 adds toggle buttons, sliders, text
 * fields and per-row "-" buttons. Every handler edits the config, calls TrapRunnerConfig.save(),
 * then calls method_41843, so the labels and row buttons always reflect the values just stored.
 * method_25394 reads the same two lists to draw up to three entries each, on the same rows as the
 * "-" buttons. The Done button and method_25419 both pass the constructor's parent to method_1507.
 */
package com.welrara.traprunner.gui;

import com.welrara.traprunner.config.TrapRunnerConfig;
import com.welrara.traprunner.config.TrapRunnerTranslation;

import java.util.List;
import java.util.Locale;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_357;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class TrapRunnerConfigScreen extends class_437 {

    private final class_437 parent;
    /**
     * Kept as fields so the "+" button lambdas can read the typed text when they are clicked.
     */
    private class_342 addNamesField;
    private class_342 addItemsField;

    public TrapRunnerConfigScreen(class_437 parent) {
        super(class_2561.method_43470("TrapRunner Config"));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        // Both columns are placed from the horizontal centre: a width of 400 gives cx 200, so the
        // left column starts at x 50 and the right column at x 205.
        int cx = this.field_22789 / 2;

        // === LEFT COLUMN (x: cx-150 .. cx-15) ===
        int lx = cx - 150, lw = 135;

        // Language
        this.method_37063(class_4185.method_46430(
            class_2561.method_43470(TrapRunnerTranslation.translate("screen.language")),
            b -> {
                String cur = TrapRunnerConfig.getInstance().language;
                // Only an exact case-insensitive "english" switches to "turkish"; any other stored
                // value, null included, switches to "english".
                TrapRunnerConfig.getInstance().language = "english".equalsIgnoreCase(cur) ? "turkish" : "english";
                TrapRunnerConfig.save();
                method_41843();
            })
            .method_46434(lx, 35, lw, 20).method_46431());

        // HUD X
        this.method_37063(new class_357(lx, 60, lw, 20,
            class_2561.method_43470(String.format("%s: %d", TrapRunnerTranslation.translate("screen.hud_x"), TrapRunnerConfig.getInstance().hudX)),
            (double) TrapRunnerConfig.getInstance().hudX / Math.max(1, this.field_22789)) {
            // The slider starts at hudX divided by the width, with Math.max guarding against a
            // zero width. For example, hudX 100 on width 400 gives 0.25. This method turns the
            // fraction back into pixels for the label, and method_25344 does the same for the
            // saved value.
            @Override protected void method_25346() {
                int val = (int)(this.field_22753 * TrapRunnerConfigScreen.this.field_22789);
                method_25355(class_2561.method_43470(String.format("%s: %d", TrapRunnerTranslation.translate("screen.hud_x"), val)));
            }
            @Override protected void method_25344() {
                // The pixel value depends on the width at the moment of dragging, so the same
                // slider position saves a different hudX after the window is resized; the int cast
                // truncates.
                TrapRunnerConfig.getInstance().hudX = (int)(this.field_22753 * TrapRunnerConfigScreen.this.field_22789);
                TrapRunnerConfig.save();
            }
        });

        // HUD Y
        this.method_37063(new class_357(lx, 85, lw, 20,
            class_2561.method_43470(String.format("%s: %d", TrapRunnerTranslation.translate("screen.hud_y"), TrapRunnerConfig.getInstance().hudY)),
            (double) TrapRunnerConfig.getInstance().hudY / Math.max(1, this.field_22790)) {
            // Same mapping as HUD X, but against field_22790, the value this screen also uses to
            // put the Done button 25 pixels from its lower edge.
            @Override protected void method_25346() {
                int val = (int)(this.field_22753 * TrapRunnerConfigScreen.this.field_22790);
                method_25355(class_2561.method_43470(String.format("%s: %d", TrapRunnerTranslation.translate("screen.hud_y"), val)));
            }
            @Override protected void method_25344() {
                TrapRunnerConfig.getInstance().hudY = (int)(this.field_22753 * TrapRunnerConfigScreen.this.field_22790);
                TrapRunnerConfig.save();
            }
        });

        // Auto Leave Distance
        this.method_37063(new class_357(lx, 110, lw, 20,
            class_2561.method_43470(String.format("%s: %.1f", TrapRunnerTranslation.translate("screen.auto_leave_dist"), TrapRunnerConfig.getInstance().autoLeaveDistance)),
            (TrapRunnerConfig.getInstance().autoLeaveDistance - 0.1) / 4.9) {
            // The slider spans 0.1 to 5.0. A stored distance of 2.55 starts it at (2.55 - 0.1) /
            // 4.9 = 0.5, and 0.5 maps back to 0.1 + 0.5 * 4.9 = 2.55. Stored values outside that
            // span give a starting fraction outside 0..1.
            @Override protected void method_25346() {
                double val = 0.1 + this.field_22753 * 4.9;
                method_25355(class_2561.method_43470(String.format("%s: %.1f", TrapRunnerTranslation.translate("screen.auto_leave_dist"), val)));
            }
            @Override protected void method_25344() {
                TrapRunnerConfig.getInstance().autoLeaveDistance = 0.1 + this.field_22753 * 4.9;
                TrapRunnerConfig.save();
            }
        });

        // Auto Leave Mode
        String curMode = TrapRunnerConfig.getInstance().autoLeaveMode;
        // The label shows the unequip text only for "unequip" in any case; every other stored
        // value is labelled as disconnect.
        String modeLbl = TrapRunnerTranslation.translate("screen.auto_leave_mode") +
            ("unequip".equalsIgnoreCase(curMode)
                ? TrapRunnerTranslation.translate("screen.mode_unequip")
                : TrapRunnerTranslation.translate("screen.mode_disconnect"));
        this.method_37063(class_4185.method_46430(
            class_2561.method_43470(modeLbl),
            b -> {
                String m = TrapRunnerConfig.getInstance().autoLeaveMode;
                // "disconnect" becomes "unequip" and anything else becomes "disconnect", so an
                // unrecognised stored mode, already labelled disconnect, turns into a real
                // "disconnect" on the first click.
                TrapRunnerConfig.getInstance().autoLeaveMode = "disconnect".equalsIgnoreCase(m) ? "unequip" : "disconnect";
                TrapRunnerConfig.save();
                method_41843();
            })
            .method_46434(lx, 135, lw, 20).method_46431());

        // Chat Notification
        String chatLbl = TrapRunnerTranslation.translate("screen.chat_notification") +
            (TrapRunnerConfig.getInstance().chatNotificationEnabled
                ? TrapRunnerTranslation.translate("screen.enabled")
                : TrapRunnerTranslation.translate("screen.disabled"));
        this.method_37063(class_4185.method_46430(
            class_2561.method_43470(chatLbl),
            b -> {
                TrapRunnerConfig.getInstance().chatNotificationEnabled = !TrapRunnerConfig.getInstance().chatNotificationEnabled;
                TrapRunnerConfig.save();
                method_41843();
            })
            .method_46434(lx, 160, lw, 20).method_46431());

        // HUD Status
        String hudLbl = TrapRunnerTranslation.translate("screen.hud_status") +
            (TrapRunnerConfig.getInstance().hudStatusEnabled
                ? TrapRunnerTranslation.translate("screen.enabled")
                : TrapRunnerTranslation.translate("screen.disabled"));
        this.method_37063(class_4185.method_46430(
            class_2561.method_43470(hudLbl),
            b -> {
                TrapRunnerConfig.getInstance().hudStatusEnabled = !TrapRunnerConfig.getInstance().hudStatusEnabled;
                TrapRunnerConfig.save();
                method_41843();
            })
            .method_46434(lx, 185, lw, 20).method_46431());

        // === RIGHT COLUMN (x: cx+5 .. cx+140) ===
        int rx = cx + 5, rw = 110;

        // Auto-Leave Names — input + [+]
        this.addNamesField = new class_342(this.field_22793, rx, 42, rw, 20, class_2561.method_43470(""));
        this.addNamesField.method_1880(32);
        this.method_37063(this.addNamesField);

        this.method_37063(class_4185.method_46430(class_2561.method_43470("+"), b -> {
            // Text is trimmed and blank input is ignored; nothing here checks for duplicates, so
            // adding the same name twice stores it twice.
            String n = this.addNamesField.method_1882().trim();
            if (!n.isEmpty()) {
                TrapRunnerConfig.getInstance().autoLeaveNames.add(n);
                TrapRunnerConfig.save();
                method_41843();
            }
        }).method_46434(rx + rw + 5, 42, 20, 20).method_46431());

        // Names list — show max 3 to avoid overlap with Auto-Spawn label at y=130
        List<String> names = TrapRunnerConfig.getInstance().autoLeaveNames;
        int nameStartY = 66;
        // Rows sit at y 66, 86 and 106, each 18 high, ending at 124 before the item label drawn at
        // y 130.
        int maxNameRows = 3; // rows from y=66 to y=126, section label at y=130 is clear
        for (int i = 0; i < Math.min(maxNameRows, names.size()); i++) {
            final int idx = i;
            this.method_37063(class_4185.method_46430(class_2561.method_43470("-"), b -> {
                // idx is copied per iteration so each button removes its own row. Removing one
                // shifts later entries up: with four names, removing index 0 puts the former
                // fourth name into the third shown row.
                TrapRunnerConfig.getInstance().autoLeaveNames.remove(idx);
                TrapRunnerConfig.save();
                method_41843();
            }).method_46434(rx + rw + 5, nameStartY + i * 20, 20, 18).method_46431());
        }

        // Auto-Spawn Items — input + [+]
        this.addItemsField = new class_342(this.field_22793, rx, 142, rw, 20, class_2561.method_43470(""));
        this.addItemsField.method_1880(64);
        this.method_37063(this.addItemsField);

        this.method_37063(class_4185.method_46430(class_2561.method_43470("+"), b -> {
            // Item ids are trimmed and lowercased with Locale.ROOT, so "Diamond_Sword" is stored
            // as "diamond_sword" regardless of the system locale.
            String it = this.addItemsField.method_1882().trim().toLowerCase(Locale.ROOT);
            if (!it.isEmpty()) {
                TrapRunnerConfig.getInstance().autoSpawnItems.add(it);
                TrapRunnerConfig.save();
                method_41843();
            }
        }).method_46434(rx + rw + 5, 142, 20, 20).method_46431());

        // Items list — show max 3
        List<String> items = TrapRunnerConfig.getInstance().autoSpawnItems;
        int itemStartY = 166;
        int maxItemRows = 3;
        // Only the first three items get a "-" button, matching the three item rows drawn by
        // method_25394.
        for (int i = 0; i < Math.min(maxItemRows, items.size()); i++) {
            final int idx = i;
            this.method_37063(class_4185.method_46430(class_2561.method_43470("-"), b -> {
                TrapRunnerConfig.getInstance().autoSpawnItems.remove(idx);
                TrapRunnerConfig.save();
                method_41843();
            }).method_46434(rx + rw + 5, itemStartY + i * 20, 20, 18).method_46431());
        }

        // Done button
        this.method_37063(class_4185.method_46430(
            class_2561.method_43470(TrapRunnerTranslation.translate("screen.done")),
            b -> this.field_22787.method_1507(this.parent))
            .method_46434(cx - 75, this.field_22790 - 25, 150, 20).method_46431());
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        int cx = this.field_22789 / 2;

        // These fills and the text below are drawn before the superclass call at the end of the
        // method, so the widgets are painted over them.
        context.method_25294(0, 0, this.field_22789, this.field_22790, 0x11000000);
        context.method_25294(cx - 160, 26, cx + 150, 27, 0x44FFFFFF);
        context.method_25294(cx - 160, 28, cx - 10, 228, 0x33000000);
        context.method_25294(cx, 28, cx + 150, 228, 0x33000000);

        context.method_27534(this.field_22793,
            class_2561.method_43470(TrapRunnerTranslation.translate("screen.title")),
            this.field_22789 / 2, 14, 0xFFFFFFFF);

        // Labels
        context.method_27535(this.field_22793,
            class_2561.method_43470(TrapRunnerTranslation.translate("screen.auto_leave_names")),
            cx + 5, 30, 0xFFAAAAAA);

        List<String> names = TrapRunnerConfig.getInstance().autoLeaveNames;
        int nRowY = 66;
        // Each name is drawn 5 pixels below its row's "-" button, at y 71, 91 and 111 beside
        // buttons at 66, 86 and 106.
        for (int i = 0; i < Math.min(3, names.size()); i++) {
            String n = names.get(i);
            context.method_27535(this.field_22793, class_2561.method_43470(n), cx + 5, nRowY + i * 20 + 5, 0xFFFFFFFF);
        }
        // With five names this draws "+ 2 more..." at 66 + 60 - 5 = 121.
        if (names.size() > 3)
            context.method_27535(this.field_22793, class_2561.method_43470("+ " + (names.size() - 3) + " more..."), cx + 5, nRowY + 60 - 5, 0xFFAAAAAA);

        context.method_27535(this.field_22793,
            class_2561.method_43470(TrapRunnerTranslation.translate("screen.auto_spawn_items")),
            cx + 5, 130, 0xFFAAAAAA);

        List<String> items = TrapRunnerConfig.getInstance().autoSpawnItems;
        int iRowY = 166;
        for (int i = 0; i < Math.min(3, items.size()); i++) {
            String it = items.get(i);
            context.method_27535(this.field_22793, class_2561.method_43470(it), cx + 5, iRowY + i * 20 + 5, 0xFFFFFFFF);
        }
        // The overflow line for items lands at 166 + 60 + 5 = 231.
        if (items.size() > 3)
            context.method_27535(this.field_22793, class_2561.method_43470("+ " + (items.size() - 3) + " more..."), cx + 5, iRowY + 60 + 5, 0xFFAAAAAA);

        super.method_25394(context, mouseX, mouseY, delta);
    }

    @Override
    public void method_25419() {
        this.field_22787.method_1507(this.parent);
    }
}
