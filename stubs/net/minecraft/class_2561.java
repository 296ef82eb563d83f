// Stand-in for Minecraft's Text.
package net.minecraft;

import java.util.List;

public interface class_2561 {
    static class_5250 method_43470(String text) { return new class_5250(text); }
    /**
     * Joins the key and arguments into one string, where Minecraft builds a translatable text.
     */
    static class_5250 method_43469(String key, Object... args) { return new class_5250(key + List.of(args)); }
}
