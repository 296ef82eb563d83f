package net.zennono.api;

import java.util.function.UnaryOperator;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_9331;

public class ItemComponentTypes {

    /**
     * Registered under the id zennono:limit, with LimitComponent.CODEC as its persistent
     * codec so the limit is saved with the item stack.
     */
    public static final class_9331<LimitComponent> ZENNONO = register(class_2960.method_60655("zennono", "limit"),
            builder -> builder.method_57881(LimitComponent.CODEC)
    );

    // Loading this class registers its component types.
    public static void init() {
    }

    /**
     * Runs the caller's builder operator on a fresh component builder, builds the type and
     * registers it under the given id.
     */
    private static <T> class_9331<T> register(class_2960 id, UnaryOperator<class_9331.class_9332<T>> builderOperator) {
        return class_2378.method_10230(
                class_7923.field_49658,
                id,
                builderOperator.apply(class_9331.method_57873()).method_57880()
        );
    }
}
