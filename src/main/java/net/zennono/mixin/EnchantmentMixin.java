/*
 * Stops a limited stack from accepting new enchantments once it is full. At the head of
 * isAcceptableItem it returns false early; otherwise it lets the original acceptance check decide.
 */
package net.zennono.mixin;

import net.zennono.api.ItemComponentTypes;
import net.minecraft.class_1799;
import net.minecraft.class_1887;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1887.class)
public class EnchantmentMixin {


    @Inject(method = "isAcceptableItem", at = @At("HEAD"), cancellable = true)
    private void isAcceptableItem_HEAD_EnchantLimiter(class_1799 stack, CallbackInfoReturnable<Boolean> cir) {
        var component = stack.method_57824(ItemComponentTypes.ZENNONO);
        var enchantmentsComponent = stack.method_58657();
        if(component != null && enchantmentsComponent!=null){
            var self = (class_1887) (Object) this;
            // Compares each entry's comp_349 with this enchantment, so an enchantment already on
            // the stack is not blocked by the limit.
            var alreadyOnStack = enchantmentsComponent.method_57534()
                    .stream().anyMatch(enchantmentEntry -> enchantmentEntry.comp_349().equals(self));
            // True once the stack holds as many enchantments as the limit allows
            var atLimit = enchantmentsComponent.method_57534().size() >= component.count();

            // With count 3, a stack holding 3 enchantments including this one passes through, but
            // a new fourth is refused; count 0 refuses any enchantment not already present.
            if (atLimit && !alreadyOnStack){
                cir.setReturnValue(false);
            }
        }
    }
}
