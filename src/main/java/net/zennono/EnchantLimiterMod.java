/*
 * Holds one shared Config, read with Gson from config/zennono.json. init() reloads it before
 * ItemComponentTypes.init(), and getConfig() loads it only when nothing is cached yet. A missing
 * file is first written from a default Config.
 */
package net.zennono;

import com.google.gson.Gson;

import java.io.*;
import java.nio.file.*;

import net.zennono.api.ItemComponentTypes;
import net.zennono.config.Config;

public final class EnchantLimiterMod {
    private static final Path CONFIG_FILE = Path.of("config", "zennono.json");
    private static Config config;

    public static void init() {
        // Replaces any instance getConfig() cached earlier, so changes made to that object are
        // dropped.
        config = loadConfig();
        ItemComponentTypes.init();
    }

    // Items are built before init(), so the config loads on first use.
    public static Config getConfig() {
        return config != null ? config : (config = loadConfig());
    }

    private static Config loadConfig() {
        var gson = new Gson();
        try {
            if (!Files.exists(CONFIG_FILE)) {
                Files.createDirectories(CONFIG_FILE.getParent());
                Files.writeString(CONFIG_FILE, gson.toJson(new Config()));
            }
            // An empty file yields null, so getConfig() then rereads the file on each call.
            return gson.fromJson(Files.readString(CONFIG_FILE), Config.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
