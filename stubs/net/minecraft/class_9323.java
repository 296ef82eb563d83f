// Stand-in for Minecraft's ComponentMap.
package net.minecraft;

import java.util.Map;

public record class_9323(Map<class_9331<?>, Object> components) {
    public <T> T method_57829(class_9331<? extends T> type) { return (T) components.get(type); }
}
