/*
 * Wraps one int count, encoded by CODEC as a plain integer.
 */
package net.zennono.api;

import com.mojang.serialization.Codec;

public record LimitComponent(int count) {
    public static final Codec<LimitComponent> CODEC = Codec.INT.xmap(LimitComponent::new, LimitComponent::count);
}
