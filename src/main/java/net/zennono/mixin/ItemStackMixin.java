/*
 * Adds an enchantment-count line to the tooltips of limited stacks by wrapping each appendTooltip
 * call in getTooltip. When the call is for field_49633, a blank line and the count line are
 * emitted before that component's own lines. The original call then always proceeds.
 */
package net.zennono.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import java.util.function.Consumer;

import net.zennono.api.ItemComponentTypes;
import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_9331;
import net.minecraft.class_9334;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_1799.class)
public class ItemStackMixin {

    @WrapOperation(method = "getTooltip", at = @At(value = "INVOKE", target = "Lnet/minecraft/item/ItemStack;appendTooltip(Lnet/minecraft/component/ComponentType;Lnet/minecraft/item/Item$TooltipContext;Ljava/util/function/Consumer;Lnet/minecraft/item/tooltip/TooltipType;)V"))
    private void getTooltip_EnchantLimiter(class_1799 instance, class_9331<?> componentType, class_1792.class_9635 context, Consumer<class_2561> textConsumer, class_1836 type, Operation<Void> original) {
        if (componentType == class_9334.field_49633) {
            var component = instance.method_57824(ItemComponentTypes.ZENNONO);
            var enchantments = instance.method_57824(class_9334.field_49643);
            // Falls back to method_58657 when field_49643 is absent.
            if (enchantments == null) enchantments = instance.method_58657();
            if (component != null && enchantments != null) {
                int current = enchantments.method_57534().size();

                // A count of 0 adds no lines, not even the blank separator.
                if (current > 0) {
                    textConsumer.accept(class_2561.method_43470(""));
                    // Passes the current count, then the limit, as translation arguments, for
                    // example 2 and 3 for two enchantments under a limit of 3. Counts above the
                    // limit are shown unchanged.
                    textConsumer.accept(class_2561.method_43469("item.zennono.enchantment_limit", current, component.count()).method_27692(class_124.field_1078));
                }
            }
        }
        // Runs for every component type, so the item's own tooltip lines are kept.
        original.call(instance, componentType, context, textConsumer, type);
    }
}
