// Stand-in for the game's start and the Fabric loader's part in it; not part of the mod. It makes
// the running client, starts the mods named in fabric.mod.json, then takes one command a line
// from standard input until "quit" (the commands are in the README).
package net.minecraft.client.main;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.authlib.GameProfile;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_342;
import net.minecraft.class_357;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_638;
import net.minecraft.class_742;
import net.minecraft.class_746;
import net.minecraft.class_7923;

public final class Main {
    private static final List<ModMenuApi> MOD_MENU = new ArrayList<>();

    public static void main(String[] args) throws Exception {
        start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
            try {
                run(line);
            } catch (RuntimeException e) {
                System.out.println("error: " + e);
            }
        }
    }

    /** Makes the client (the default 854 x 480 window at GUI scale 2) and starts the mods. */
    public static void start() throws IOException, ReflectiveOperationException {
        System.setProperty("org.slf4j.simpleLogger.logFile", "System.out");
        new class_310(427, 240);
        JsonObject entrypoints;
        try (Reader reader = new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
        }
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) create(name)).onInitializeClient();
        }
        for (JsonElement name : entrypoints.getAsJsonArray("modmenu")) {
            MOD_MENU.add((ModMenuApi) create(name));
        }
    }

    private static Object create(JsonElement className) throws ReflectiveOperationException {
        return Class.forName(className.getAsString()).getDeclaredConstructor().newInstance();
    }

    public static void run(String line) {
        String[] words = line.trim().split("\\s+");
        class_310 client = class_310.method_1551();
        switch (words[0]) {
            case "join" -> {
                client.field_1724 = new class_746(new GameProfile(words[1]));
                client.field_1687 = new class_638();
                client.field_1687.method_18456().add(client.field_1724);
            }
            case "player" -> {
                class_742 player = client.field_1687.method_18456().stream()
                        .filter(p -> p != client.field_1724 && p.method_7334().getName().equals(words[1]))
                        .findFirst().orElse(null);
                if (player == null) {
                    player = new class_742(new GameProfile(words[1]));
                    client.field_1687.method_18456().add(player);
                }
                player.setPos(Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]));
            }
            case "give" -> {
                if (!client.field_1724.method_31548().add(new class_1799(class_7923.field_41178.get(words[1])))) {
                    System.out.println("inventory full");
                }
            }
            case "health" -> client.field_1724.setHealth(Float.parseFloat(words[1]));
            case "key" -> {
                int keyCode = Character.toUpperCase(words[1].charAt(0)); // GLFW letter keys are A to Z
                for (class_304 key : KeyBindingHelper.KEYS) {
                    if (key.keyCode == keyCode) key.press();
                }
                tick(client, 1); // as in the game, where a tick soon follows every press
            }
            case "tick" -> tick(client, words.length > 1 ? Integer.parseInt(words[1]) : 1);
            case "hud" -> {
                class_332 context = new class_332(client.width, client.height);
                for (HudRenderCallback listener : HudRenderCallback.EVENT.listeners) {
                    listener.onHudRender(context, 0);
                }
                context.texts.forEach(text -> System.out.println("text " + text));
            }
            case "screen" -> {
                class_437 screen = client.currentScreen;
                if (screen == null) {
                    System.out.println("no screen");
                    return;
                }
                class_332 context = new class_332(client.width, client.height);
                screen.method_25394(context, 0, 0, 0);
                context.texts.forEach(text -> System.out.println("text " + text));
                for (int i = 0; i < screen.widgets.size(); i++) {
                    class_339 widget = screen.widgets.get(i);
                    String kind = widget instanceof class_4185 ? "button" : widget instanceof class_357 ? "slider" : "field";
                    System.out.printf("%d %s \"%s\"%n", i + 1, kind, widget.label());
                }
            }
            case "click" -> ((class_4185) widget(client, words[1])).press();
            case "type" -> ((class_342) widget(client, words[1])).type(line.trim().split("\\s+", 3)[2]);
            case "slide" -> ((class_357) widget(client, words[1])).slide(Double.parseDouble(words[2]));
            case "chest" -> { // its screen handler has syncId 1; closing it goes back to the own inventory
                client.field_1724.field_7512 = new class_1703(1);
                client.method_1507(new class_437(class_2561.method_43470("Chest")) {
                    @Override
                    public void method_25419() {
                        client.field_1724.method_7346();
                    }
                });
            }
            case "esc" -> {
                if (client.currentScreen != null) client.currentScreen.method_25419();
            }
            case "modmenu" -> {
                for (ModMenuApi api : MOD_MENU) {
                    client.method_1507(api.getModConfigScreenFactory().create(client.currentScreen));
                }
            }
            case "" -> { }
            default -> System.out.println("unknown command: " + words[0]);
        }
    }

    private static void tick(class_310 client, int count) {
        for (int i = 0; i < count; i++) {
            for (ClientTickEvents.EndTick listener : ClientTickEvents.END_CLIENT_TICK.listeners) {
                listener.onEndTick(client);
            }
        }
    }

    private static class_339 widget(class_310 client, String number) {
        return client.currentScreen.widgets.get(Integer.parseInt(number) - 1);
    }
}
