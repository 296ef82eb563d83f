// Stand-in for Minecraft's Item, its Settings and its TooltipContext.
package net.minecraft;

import java.util.*;

public class class_1792 {
    final class_9323 components;
    public class_1792(class_1793 settings) { components = settings.method_58406(); }

    public static class class_1793 {
        private final Map<class_9331<?>, Object> components = new HashMap<>();

        public <T> class_1793 method_57349(class_9331<T> type, T value) { components.put(type, value); return this; }
        public class_9323 method_58406() { return new class_9323(new HashMap<>(components)); }
    }

    public interface class_9635 {}
}
