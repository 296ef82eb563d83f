/*
 * Caps randomly generated enchantment lists at the stack's ZENNONO limit by rewriting the return
 * value of generateEnchantments. Stacks without the component, or lists already within the limit,
 * keep the original list.
 */
package net.zennono.mixin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.stream.Stream;

import net.zennono.api.ItemComponentTypes;
import net.zennono.api.LimitComponent;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1889;
import net.minecraft.class_1890;
import net.minecraft.class_5819;
import net.minecraft.class_6880;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1890.class)
public class EnchantmentHelperMixin {

    @Inject(method = "generateEnchantments",at = @At("RETURN"),cancellable = true)
    private static void generateEnchantments_Limited(class_5819 random, class_1799 stack, int level, Stream<class_6880<class_1887>> possibleEnchantments, CallbackInfoReturnable<List<class_1889>> cir) {
        LimitComponent limiter = stack.method_57824(ItemComponentTypes.ZENNONO);
        if(limiter != null){
            var selectedEnchantments = cir.getReturnValue();
            if (selectedEnchantments.size() > limiter.count()){
                // The list is copied because shuffle mutates its argument, and the returned list
                // may not be modifiable.
                List<class_1889> shuffled = new ArrayList<>(selectedEnchantments);
                // Seeding java.util.Random from the game's random source ties the pick to that
                // source's state. For example, 5 candidates with count 2 keep the first 2 entries
                // after shuffling.
                Collections.shuffle(shuffled, new Random(random.method_43055()));
                // A count of 0 yields an empty list; the list set here is unmodifiable.
                cir.setReturnValue(shuffled.stream().limit(limiter.count()).toList());
            }
        }
    }
}
