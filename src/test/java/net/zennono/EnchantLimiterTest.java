/*
 * Runs the mod through Launcher. start() writes a config with default_limit 2 and calls
 * Launcher.main with no arguments, so the main and client entrypoints run but no game class does.
 * The helpers build stacks with an explicit LimitComponent(2) and the first n of four enchantment
 * entries, so most checks do not depend on the configured limit. All tests share the config file
 * and the getConfig() object, and some tests change them.
 */
package net.zennono;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

import net.fabricmc.loader.Launcher;
import net.minecraft.*;
import net.zennono.api.*;
import org.junit.jupiter.api.*;

class EnchantLimiterTest {
    static final Path CONFIG = Path.of("config", "zennono.json");
    /**
     * Every entry wraps a new object, so all four stay distinct when limitTwo puts a sublist in a
     * HashSet.
     */
    static final List<class_6880<class_1887>> POSSIBLE = Stream.generate(() -> new class_6880<>(new class_1887())).limit(4).toList();
    static Object registeredAtStart;

    @BeforeAll
    static void start() throws Exception {
        Files.createDirectories(CONFIG.getParent());
        Files.writeString(CONFIG, "{\"default_limit\": 2}");
        Launcher.main(new String[0]);
        registeredAtStart = class_7923.field_49658.method_10223(class_2960.method_60655("zennono", "limit"));
    }

    static LimitComponent limitOf(class_1792 item) {
        return new class_1799(item).method_57824(ItemComponentTypes.ZENNONO);
    }

    static class_1792 item(int maxDamage) {
        // The tests expect a max damage of 0 to give an item no limit, and 10 to make limitOf
        // report count 2.
        return new class_1792(new class_1792.class_1793().method_57349(class_9334.field_50072, maxDamage));
    }

    static class_1799 limitTwo(int enchantments) {
        var stack = new class_1799(item(0));
        stack.method_57379(ItemComponentTypes.ZENNONO, new LimitComponent(2));
        // enchantments must be 0 to 4, the size of POSSIBLE, or subList throws.
        stack.method_57379(class_9334.field_49633, new class_9304(new HashSet<>(POSSIBLE.subList(0, enchantments))));
        return stack;
    }

    static class_1799 bookLimitTwo(int stored) {
        var book = limitTwo(0);
        // The book's own enchantments stay empty. The stored entries go in field_49643, copied
        // from another stack's enchantment component.
        book.method_57379(class_9334.field_49643, limitTwo(stored).method_58657());
        return book;
    }

    @Test
    void startRegistersLimitReadsConfigAndWritesDefaultsWhenMissing() throws Exception {
        assertSame(ItemComponentTypes.ZENNONO, registeredAtStart);
        assertEquals(2, limitOf(item(10)).count());
        Files.delete(CONFIG);
        EnchantLimiterMod.init();
        // Gson writes compact JSON, so the rewritten default appears as "default_limit":3 with no
        // space.
        assertTrue(Files.readString(CONFIG).contains("\"default_limit\":3"));
    }

    @Test
    void onlyDamageableItemsAndBooksGetTheLimit() {
        assertNull(limitOf(item(0)));
        assertNull(limitOf(new class_1792(new class_1792.class_1793())));
        assertNotNull(limitOf(new class_1772(new class_1792.class_1793())));
        EnchantLimiterMod.getConfig().apply_to_enchanted_books = false;
        assertNull(limitOf(new class_1772(new class_1792.class_1793())));
        EnchantLimiterMod.getConfig().apply_to_enchanted_books = true;
    }

    @Test
    void tableRollKeepsLimit() {
        // Four entries are offered at level 30. The stack limited to 2 gets 2 back, and the stack
        // with no limit gets all 4.
        assertEquals(2, class_1890.method_8230(() -> 0, limitTwo(0), 30, POSSIBLE.stream()).size());
        assertEquals(4, class_1890.method_8230(null, new class_1799(item(0)), 30, POSSIBLE.stream()).size());
    }

    @Test
    void newEnchantmentRefusedOnlyAtLimit() {
        // With entries 0 and 1 applied, the new entry 3 is refused but the applied entry 0 is
        // still accepted. With only one applied, entry 3 fits.
        assertFalse(POSSIBLE.get(3).comp_349().method_8192(limitTwo(2)));
        assertTrue(POSSIBLE.get(0).comp_349().method_8192(limitTwo(2)));
        assertTrue(POSSIBLE.get(3).comp_349().method_8192(limitTwo(1)));
    }

    @Test
    void anvilEmptiesResultOverLimit() {
        var anvil = new class_1706();
        var atLimit = limitTwo(2);
        for (var result : List.of(limitTwo(3), bookLimitTwo(3), atLimit)) {
            anvil.field_22479.method_5447(0, result);
            anvil.method_24928();
            // class_1799 does not override equals, so the lists compare stacks by identity. Over
            // the limit the slot must hold the shared field_8037 with cost 0. At the limit it must
            // hold the same stack with cost 1.
            assertEquals(result == atLimit ? List.of(atLimit, 1) : List.of(class_1799.field_8037, 0), List.of(anvil.field_22479.method_5438(0), anvil.method_17369()));
        }
    }

    @Test
    void tooltipShowsLimitOnEnchantedItems() {
        for (var enchanted : List.of(limitTwo(1), bookLimitTwo(1))) {
            // Two lines are expected: an empty one, then the limit line with arguments [1, 2] for
            // one enchantment against a limit of two. A book counts its stored entries.
            assertEquals("[, BLUE item.zennono.enchantment_limit[1, 2]]", enchanted.method_7950(null, null).toString());
        }
        assertEquals(List.of(), limitTwo(0).method_7950(null, null));
    }
}
