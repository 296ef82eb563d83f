/*
 * Attaches a LimitComponent holding default_limit to qualifying items while each item is
 * constructed, by wrapping the settings' getValidatedComponents call in the constructor. The
 * config flags choose whether class_1772 instances, damageable items or both qualify.
 */
package net.zennono.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.zennono.EnchantLimiterMod;
import net.zennono.api.ItemComponentTypes;
import net.zennono.api.LimitComponent;
import net.minecraft.class_1772;
import net.minecraft.class_1792;
import net.minecraft.class_9323;
import net.minecraft.class_9334;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_1792.class)
public class ItemMixin {

    @WrapOperation(method = "<init>",at = @At(value = "INVOKE",target = "Lnet/minecraft/item/Item$Settings;getValidatedComponents()Lnet/minecraft/component/ComponentMap;"))
    private class_9323 init_Wrap_getValidatedComponents_EnchantLimiter(class_1792.class_1793 instance, Operation<class_9323> original){
        var config = EnchantLimiterMod.getConfig();
        // The first call only reads the built map to learn the field_50072 value.
        var componentMap = original.call(instance);

        var isEnchantedBook = (Object) this instanceof class_1772;
        var maxDamage = componentMap.method_57829(class_9334.field_50072);
        // A missing or non-positive value counts as not damageable; for example, 250 qualifies and
        // 0 does not.
        var isDamageable = maxDamage!=null && maxDamage > 0;

        if ((isEnchantedBook && config.apply_to_enchanted_books) || (isDamageable && config.apply_to_damageable_items)) {
            instance.method_57349(ItemComponentTypes.ZENNONO,new LimitComponent(config.default_limit));
        }

        // Called again so the returned map includes the component just added to the settings.
        return original.call(instance);
    }
}
