// Stand-in for Mojang's Codec.
package com.mojang.serialization;

import java.util.function.Function;

public interface Codec<A> {
    Codec<Integer> INT = new Codec<>() {};

    /**
     * Ignores both functions, unlike DataFixerUpper's xmap, which converts values through them.
     */
    default <S> Codec<S> xmap(Function<A, S> to, Function<S, A> from) { return new Codec<>() {}; }
}
