/*
 * Enforces the enchantment limit on anvil results by wrapping the sendContentUpdates call inside
 * updateResult, so the check runs after the result is computed. When the output in slot 0 of
 * field_22479 exceeds its ZENNONO limit, that slot is set to the empty stack and field_7770 to 0.
 * This happens before the original call sends updates, so the cleared slot is what goes out.
 */
package net.zennono.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.zennono.api.ItemComponentTypes;
import net.minecraft.class_1661;
import net.minecraft.class_1706;
import net.minecraft.class_1799;
import net.minecraft.class_3914;
import net.minecraft.class_3915;
import net.minecraft.class_3917;
import net.minecraft.class_4861;
import net.minecraft.class_9334;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_1706.class)
public abstract class AnvilScreenHandlerMixin extends class_4861 {


    public AnvilScreenHandlerMixin(@Nullable class_3917<?> type, int syncId, class_1661 playerInventory, class_3914 context) {
        super(type, syncId, playerInventory, context);
    }

    @Shadow @Final private class_3915 field_7770;

    @WrapOperation(method = "updateResult", at = @At(value = "INVOKE", target = "Lnet/minecraft/screen/AnvilScreenHandler;sendContentUpdates()V"))
    private void updateResult_EnchantLimiter(class_1706 instance, Operation<Void> original){
        var outputStack = field_22479.method_5438(0);
        var limiter = outputStack.method_57824(ItemComponentTypes.ZENNONO);
        if(limiter != null){
            var enchantments = outputStack.method_57824(class_9334.field_49643);
            // Falls back to the field_49633 component when field_49643 is absent; if both are
            // absent, nothing is checked.
            if(enchantments == null) enchantments = outputStack.method_57824(class_9334.field_49633);
            // The test is strictly greater than the limit: with count 3, an output carrying 3
            // enchantments stays and one carrying 4 is cleared.
            if(enchantments!=null && enchantments.method_57534().size() > limiter.count()){
                field_22479.method_5447(0,class_1799.field_8037);
                field_7770.method_17404(0);
            }
        }
        // Always runs, whether or not the slot was cleared, so updates are never suppressed.
        original.call(instance);
    }
}
