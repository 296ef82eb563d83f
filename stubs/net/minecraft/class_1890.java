// Stand-in for Minecraft's EnchantmentHelper.
package net.minecraft;

import java.util.List;
import java.util.stream.Stream;

public class class_1890 {
    /**
     * Ignores random and returns every entry. Minecraft picks a random weighted few.
     */
    public static List<class_1889> method_8230(class_5819 random, class_1799 stack, int level, Stream<class_6880<class_1887>> possibleEnchantments) {
        return possibleEnchantments.map(enchantment -> new class_1889(enchantment, level)).toList();
    }
}
