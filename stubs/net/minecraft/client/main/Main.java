// Stand-in for Minecraft's client main: a short session that shows the mod at work.
package net.minecraft.client.main;

import java.util.*;
import java.util.stream.*;

import net.minecraft.*;

public class Main {
    /**
     * Ignores its arguments, while Minecraft's client main parses launch options from them.
     */
    public static void main(String[] args) {
        var limit = class_7923.field_49658.method_10223(class_2960.method_60655("zennono", "limit"));
        var sword = new class_1799(new class_1792(new class_1792.class_1793().method_57349(class_9334.field_50072, 250)));
        var possible = Stream.generate(() -> new class_6880<>(new class_1887())).limit(5).toList();
        var rolled = class_1890.method_8230(new Random()::nextLong, sword, 30, possible.stream());
        sword.method_57379(class_9334.field_49633, new class_9304(rolled.stream().map(class_1889::field_9093).collect(Collectors.toSet())));
        System.out.println("Limit: sword " + sword.method_57824(limit) + ", book " + new class_1799(new class_1772(new class_1792.class_1793())).method_57824(limit)
                + ", stick " + new class_1799(new class_1792(new class_1792.class_1793())).method_57824(limit)
                + "\nTable: " + rolled.size() + " of 5, new one acceptable " + new class_1887().method_8192(sword)
                + ", own one " + rolled.get(0).field_9093().comp_349().method_8192(sword) + "\nTooltip: " + sword.method_7950(null, null));
        var anvil = new class_1706();
        sword.method_57379(class_9334.field_49633, new class_9304(new HashSet<>(possible)));
        anvil.field_22479.method_5447(0, sword);
        anvil.method_24928();
        System.out.println("Anvil, 5 on it: kept " + (anvil.field_22479.method_5438(0) == sword) + ", cost " + anvil.method_17369());
    }
}
