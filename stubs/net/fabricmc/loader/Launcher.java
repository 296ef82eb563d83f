// Stand-in for Fabric Loader: weaves the mixins, runs the entrypoints, then the game.
package net.fabricmc.loader;

import com.google.gson.*;
import com.llamalad7.mixinextras.MixinExtrasBootstrap;

import java.io.*;

import net.fabricmc.api.*;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class Launcher extends ClassLoader {
    private IMixinTransformer transformer;

    public Launcher(ClassLoader parent) { super(parent); }

    protected synchronized Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (!name.startsWith("net.minecraft.") && !name.startsWith("net.zennono.") || findLoadedClass(name) != null) {
            return super.loadClass(name, resolve);
        }
        if (transformer == null) {
            MixinBootstrap.init();
            transformer = ((MixinService) org.spongepowered.asm.service.MixinService.getService()).createTransformer();
            MixinExtrasBootstrap.init();
            // Each mixins entry is read as a string. Fabric's fabric.mod.json also allows objects
            // that give a config and an environment.
            mod().getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString()));
        }
        try (InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
            if (in == null) throw new ClassNotFoundException(name);
            byte[] bytes = transformer.transformClassBytes(name, name, in.readAllBytes());
            return defineClass(name, bytes, 0, bytes.length);
        } catch (IOException e) {
            throw new ClassNotFoundException(name, e);
        }
    }

    static JsonObject mod() {
        return JsonParser.parseReader(new InputStreamReader(getSystemResourceAsStream("fabric.mod.json"))).getAsJsonObject();
    }

    public static void main(String[] args) throws Exception {
        var entrypoints = mod().getAsJsonObject("entrypoints");
        // Both entrypoint kinds run here before any game code, and each entry must be a class
        // name. Fabric Loader calls them during game startup.
        for (var name : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(name)).onInitialize();
        for (var name : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(name)).onInitializeClient();
        if (args.length > 0) getSystemClassLoader().loadClass(args[0]).getMethod("main", String[].class).invoke(null, (Object) new String[0]);
    }

    static Object create(JsonElement name) throws Exception {
        return getSystemClassLoader().loadClass(name.getAsString()).getConstructor().newInstance();
    }
}
