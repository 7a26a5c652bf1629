package com.welrara.traprunner;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welrara.traprunner.config.TrapRunnerConfig;
import com.welrara.traprunner.gui.TrapRunnerConfigScreen;
import com.welrara.traprunner.hud.TrapRunnerHud;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_437;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Starts the mod once as the stand-in client does, in target/test-game, and drives that client. */
class TrapRunnerTest {

    private static final Path CONFIG = Path.of("config", "traprunner.json").toAbsolutePath();
    private static final ByteArrayOutputStream OUT = new ByteArrayOutputStream();
    private static String startOutput;
    private static String startConfig;

    @BeforeAll
    static void start() throws Exception {
        Files.deleteIfExists(CONFIG);
        System.setOut(new PrintStream(OUT, true, UTF_8));
        Main.start();
        startOutput = OUT.toString(UTF_8);
        startConfig = Files.readString(CONFIG);
    }

    /** Out of the world and back in as Me, with no screen, no overlay and a fresh default config. */
    @BeforeEach
    void reset() throws IOException {
        class_310 client = class_310.method_1551();
        client.method_1507(null);
        client.field_1724 = null;
        client.field_1687 = null;
        Main.run("tick");
        TrapRunnerHud.overlayMessageTicks = 0;
        Files.delete(CONFIG);
        TrapRunnerConfig.load();
        Main.run("join Me");
    }

    private static String run(String... lines) {
        OUT.reset();
        for (String line : lines) Main.run(line);
        return OUT.toString(UTF_8);
    }

    private static JsonObject saved() throws IOException {
        return JsonParser.parseString(Files.readString(CONFIG)).getAsJsonObject();
    }

    private static TrapRunnerConfig config() {
        return TrapRunnerConfig.getInstance();
    }

    @Test
    void startWritesDefaultConfigAndRegistersNamedKeys() throws IOException {
        assertTrue(startOutput.contains("[TrapRunner] Client ready."));
        JsonObject defaults = JsonParser.parseString(startConfig).getAsJsonObject();
        assertFalse(defaults.get("autoSpawnEnabled").getAsBoolean());
        assertEquals("disconnect", defaults.get("autoLeaveMode").getAsString());
        assertEquals(5, defaults.getAsJsonArray("autoSpawnItems").size());

        assertEquals(List.of("key.traprunner.autospawn 74", "key.traprunner.autoleave 75", "key.traprunner.config 85"),
                KeyBindingHelper.KEYS.stream().map(k -> k.translationKey + " " + k.keyCode).toList());
        try (InputStreamReader lang = new InputStreamReader(
                getClass().getResourceAsStream("/assets/traprunner/lang/en_us.json"), UTF_8)) {
            JsonObject names = JsonParser.parseReader(lang).getAsJsonObject();
            KeyBindingHelper.KEYS.forEach(k -> assertTrue(names.has(k.translationKey) && names.has(k.category)));
        }
    }

    @Test
    void jAndKToggleAndSave() throws IOException {
        assertTrue(run("key J").contains("Auto /spawn -> ON"));
        assertTrue(run("key K").contains("Auto Leave -> ON"));
        assertTrue(saved().get("autoSpawnEnabled").getAsBoolean());
        assertTrue(saved().get("autoLeaveEnabled").getAsBoolean());
        assertTrue(run("key J").contains("Auto /spawn -> OFF"));
        assertFalse(saved().get("autoSpawnEnabled").getAsBoolean());
    }

    @Test
    void uOpensSettings() {
        assertTrue(run("key U").contains("screen opened: TrapRunner Config"));
        assertTrue(class_310.method_1551().currentScreen instanceof TrapRunnerConfigScreen);
    }

    @Test
    void autoLeaveDisconnects() throws IOException {
        config().autoLeaveNames.add("Bob");
        assertTrue(run("key K", "player Bob 0.5 0 0", "tick").contains("disconnect: Escape Successful !"));
        assertFalse(saved().get("autoLeaveEnabled").getAsBoolean());
    }

    @Test
    void autoLeaveUnequipStripsArmour() throws IOException {
        config().autoLeaveNames.add("Bob");
        config().autoLeaveMode = "unequip";
        String out = run("key K", "player Bob 0 0 0", "tick");
        assertTrue(out.contains("click slot: syncId 0, slot 5, button 0, QUICK_MOVE\n"
                + "click slot: syncId 0, slot 6, button 0, QUICK_MOVE\n"
                + "click slot: syncId 0, slot 7, button 0, QUICK_MOVE\n"
                + "click slot: syncId 0, slot 8, button 0, QUICK_MOVE\n"
                + "chat: Set stolen by TrapRunner ByDevExample\n"));
        assertTrue(run("hud").contains("\"Set stolen by TrapRunner ByDevExample\" at 102 185 colour FF00FF00"));
        assertFalse(saved().get("autoLeaveEnabled").getAsBoolean());

        config().chatNotificationEnabled = false;
        out = run("key K");
        assertTrue(out.contains("slot 8"));
        assertFalse(out.contains("chat:"));

        run("chest"); // an open chest's slots 5 to 8 are not armour
        assertTrue(run("key K").contains("close container: syncId 1\nscreen closed\nclick slot: syncId 0, slot 5,"));
    }

    @Test
    void autoSpawnSucceedsWhenStillAliveASecondLater() throws IOException {
        assertTrue(run("give netherite_sword", "key J").contains("command: /spawn"));
        assertFalse(run("tick 19").contains("Set stolen"));
        assertTrue(run("tick").contains("chat: Set stolen by TrapRunner ByDevExample"));
        assertTrue(run("hud").contains("\"Set stolen by TrapRunner ByDevExample\" at 102 185 colour FF00FF00"));
        assertFalse(saved().get("autoSpawnEnabled").getAsBoolean());
    }

    @Test
    void autoSpawnFailsWhenDeadBeforeThen() throws IOException {
        run("give netherite_helmet", "key J");
        assertTrue(run("health 0", "tick").contains("own chat: Set not stolen By TrapRunner"));
        assertTrue(run("hud").contains("\"Set not stolen By TrapRunner\" at 129 185 colour FFFF4444"));
        assertFalse(saved().get("autoSpawnEnabled").getAsBoolean());
    }

    @Test
    void hudShowsStatusAtItsPlace() {
        config().hudX = 100;
        config().hudY = 50;
        String out = run("key J", "hud");
        assertTrue(out.contains("text \"Auto /spawn: ON\" at 100 50 colour FF00FF00\n"
                + "text \"Auto Leave: OFF\" at 100 60 colour FFFF4444\n"));
        config().hudStatusEnabled = false;
        assertFalse(run("hud").contains("Auto /spawn"));
        class_310.method_1551().field_1724 = null;
        assertEquals("", run("hud"));
    }

    @Test
    void settingsScreenSavesEachChange() throws IOException {
        run("key U", "slide 2 0.5");
        assertEquals(213, saved().get("hudX").getAsInt());
        assertTrue(run("screen").contains("2 slider \"HUD X Position: 213\""));
        run("slide 3 0.5");
        assertEquals(120, saved().get("hudY").getAsInt());
        run("slide 4 0.5");
        assertEquals(2.55, saved().get("autoLeaveDistance").getAsDouble(), 1e-9);
        run("click 5");
        assertEquals("unequip", saved().get("autoLeaveMode").getAsString());
        run("click 6");
        assertFalse(saved().get("chatNotificationEnabled").getAsBoolean());
        run("click 7");
        assertFalse(saved().get("hudStatusEnabled").getAsBoolean());
        run("type 8 Bob", "click 9");
        assertEquals("[\"Bob\"]", saved().get("autoLeaveNames").toString());
        // a name row adds a remove button: the item field is now 11, its + 12, the name's - 10
        run("type 11 Diamond_Sword", "click 12");
        assertEquals("\"diamond_sword\"", saved().getAsJsonArray("autoSpawnItems").get(5).toString());
        run("click 10");
        assertEquals("[]", saved().get("autoLeaveNames").toString());
        run("click 12");
        assertEquals("\"netherite_chestplate\"", saved().getAsJsonArray("autoSpawnItems").get(0).toString());
        run("click 1");
        assertEquals("turkish", saved().get("language").getAsString());
        assertTrue(run("click 15").contains("screen closed"));
    }

    @Test
    void modMenuOpensSettingsOverItsParent() {
        class_437 modList = new class_437(class_2561.method_43470("Mods")) { };
        class_310 client = class_310.method_1551();
        client.method_1507(modList);
        run("modmenu");
        assertTrue(client.currentScreen instanceof TrapRunnerConfigScreen);
        run("click 15");
        assertSame(modList, client.currentScreen);
    }

    @Test
    void autoLeaveNeedsAListedNameWithinTheDistance() {
        config().autoLeaveNames.add(" bob ");
        String out = run("key K", "player Alice 0 0 0", "player BOB 0 1.01 0", "tick");
        assertFalse(out.contains("disconnect"));
        assertTrue(config().autoLeaveEnabled);
        assertTrue(run("player BOB 0 1 0", "tick").contains("disconnect: Escape Successful !"));
    }

    @Test
    void noSpawnWithoutAListedItem() {
        assertFalse(run("give dirt", "key J", "tick").contains("command:"));
    }

    @Test
    void settingsIgnoreBlankInputAndCutNames() {
        run("key U", "click 9", "click 11");
        assertEquals(List.of(), config().autoLeaveNames);
        assertEquals(5, config().autoSpawnItems.size());
        run("type 8 " + "x".repeat(40), "click 9");
        assertEquals(List.of("x".repeat(32)), config().autoLeaveNames);
    }

    @Test
    void turkishTexts() {
        config().language = "turkish";
        config().autoLeaveNames.add("Bob");
        assertTrue(run("hud").contains("\"Oto /spawn: OFF\""));
        assertTrue(run("key K", "player Bob 0 0 0", "tick").contains("disconnect: Kaçma Başarılı !"));
    }

    @Test
    void loadMendsOrFallsBackToDefaults() throws IOException {
        Files.writeString(CONFIG, "{\"autoLeaveDistance\": 5.0, \"autoLeaveMode\": null,"
                + " \"autoLeaveNames\": null, \"autoSpawnItems\": null, \"hudX\": 40}");
        TrapRunnerConfig.load();
        assertEquals(5.0, config().autoLeaveDistance);
        assertEquals("disconnect", config().autoLeaveMode);
        assertEquals(List.of(), config().autoLeaveNames);
        assertEquals(5, config().autoSpawnItems.size());
        assertEquals(40, config().hudX);

        Files.writeString(CONFIG, "{\"autoLeaveDistance\": 0.09}");
        TrapRunnerConfig.load();
        assertEquals(1.0, config().autoLeaveDistance);

        Files.writeString(CONFIG, "{\"hudX\": ");
        TrapRunnerConfig.load();
        assertEquals(5, config().hudX);
    }
}
