package com.welrara.traprunner.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TrapRunnerConfig {

    private static final Logger LOGGER = LoggerFactory.getLogger("traprunner");
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Path CONFIG_PATH =
            FabricLoader.getInstance().getConfigDir().resolve("traprunner.json");

    private static TrapRunnerConfig instance;

    public boolean autoSpawnEnabled = false;
    public boolean autoLeaveEnabled = false;
    public int hudX = 5;
    public int hudY = 5;
    public String language = "english"; // "english" or "turkish"
    public double autoLeaveDistance = 1.0;
    public String autoLeaveMode = "disconnect"; // "disconnect" or "unequip"
    public List<String> autoLeaveNames = new ArrayList<>();
    public List<String> autoSpawnItems = new ArrayList<>(Arrays.asList(
            "netherite_helmet", "netherite_chestplate", "netherite_leggings", "netherite_boots", "netherite_sword"
    ));
    public boolean chatNotificationEnabled = true;
    public boolean hudStatusEnabled = true;

    public static TrapRunnerConfig getInstance() {
        if (instance == null) {
            load();
        }
        return instance;
    }

    public static void load() {
        if (Files.exists(CONFIG_PATH)) {
            try (BufferedReader reader = Files.newBufferedReader(CONFIG_PATH)) {
                instance = GSON.fromJson(reader, TrapRunnerConfig.class);
                if (instance == null) instance = new TrapRunnerConfig();
                else {
                    if (instance.autoLeaveMode == null) instance.autoLeaveMode = "disconnect";
                    if (instance.autoLeaveDistance < 0.1 || instance.autoLeaveDistance > 5.0) instance.autoLeaveDistance = 1.0;
                    if (instance.autoLeaveNames == null) instance.autoLeaveNames = new ArrayList<>();
                    if (instance.autoSpawnItems == null) instance.autoSpawnItems = new ArrayList<>(Arrays.asList(
                            "netherite_helmet", "netherite_chestplate", "netherite_leggings", "netherite_boots", "netherite_sword"
                    ));
                }
            } catch (Exception e) {
                LOGGER.error("[TrapRunner] Failed to load config, using defaults.", e);
                instance = new TrapRunnerConfig();
            }
        } else {
            instance = new TrapRunnerConfig();
            save();
        }
    }

    public static void save() {
        try {
            Files.createDirectories(CONFIG_PATH.getParent());
            try (BufferedWriter writer = Files.newBufferedWriter(CONFIG_PATH)) {
                GSON.toJson(instance, writer);
            }
        } catch (IOException e) {
            LOGGER.error("[TrapRunner] Failed to save config.", e);
        }
    }
}
