// Stand-in for Minecraft's ItemStack.
package net.minecraft;

import java.util.*;
import java.util.function.Consumer;

public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(new class_1792(new class_1792.class_1793()));
    private final class_1792 item;
    private final Map<class_9331<?>, Object> components = new HashMap<>();
    public class_1799(class_1792 item) { this.item = item; }

    public <T> T method_57824(class_9331<? extends T> type) { return components.containsKey(type) ? (T) components.get(type) : item.components.method_57829(type); }

    public <T> void method_57379(class_9331<? super T> type, T value) { components.put(type, value); }

    public class_9304 method_58657() { return Objects.requireNonNullElse(method_57824(class_9334.field_49633), new class_9304(Set.of())); }

    /**
     * Gathers enchantment lines only, unlike Minecraft's full tooltip.
     */
    public List<class_2561> method_7950(class_1792.class_9635 context, class_1836 type) {
        List<class_2561> list = new ArrayList<>();
        method_57369(class_9334.field_49633, context, list::add, type);
        return list;
    }

    <T> void method_57369(class_9331<T> type, class_1792.class_9635 context, Consumer<class_2561> textConsumer, class_1836 tooltipType) {}
}
