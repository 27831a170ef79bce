/*
 * Hooks the return of method_6095 on class_1309 so that, when it would return false for a source
 * not tagged class_8103.field_42242, an active StatusEffects.UNDYING effect forces the result to
 * true. The handler reads the original result first, then changes the entity's state through the
 * shadowed methods, plays feedback, and replaces the result.
 */
package elrevel.lostidols.mixin;

import elrevel.lostidols.init.Particles;
import elrevel.lostidols.init.Sounds;
import elrevel.lostidols.init.Statistics;
import elrevel.lostidols.init.StatusEffects;

import net.minecraft.class_1282;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3419;
import net.minecraft.class_8103;
import net.minecraft.class_8149;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public abstract class LivingEntityMixin extends class_1297 implements class_8149 {
    public LivingEntityMixin(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    @Shadow
    public abstract void method_6033(float health);

    @Shadow
    public abstract boolean method_6012();

    @Shadow
    public abstract boolean method_6092(class_1293 effect);

    @Shadow
    @Nullable
    public abstract class_1293 method_6112(class_1291 effect);

    // When no totem saved the entity, an active undying effect prevents death instead
    @Inject(at = @At("RETURN"), method = "method_6095(Lnet/minecraft/class_1282;)Z", cancellable = true)
    private void tryUseTotem(class_1282 source, CallbackInfoReturnable<Boolean> callbackInfo) {
        if (!source.method_48789(class_8103.field_42242)) {
            // A true original result is left untouched, so an earlier save takes precedence and
            // the effect is not consulted.
            if (callbackInfo.getReturnValue()) return;
            class_1293 statusEffectInstance = method_6112(StatusEffects.UNDYING);
            // method_6112 may return null, meaning no UNDYING instance; the original false result
            // then stands.
            if (statusEffectInstance != null) {
                if ((Object) this instanceof class_3222 serverPlayerEntity)
                    serverPlayerEntity.method_7281(Statistics.UNDYING_IDOL);
                method_6033(1.0F);
                this.method_6012();
                this.method_6092(new class_1293(class_1294.field_5924, 100, 1));
                class_243 position = method_19538();
                // The cast to class_3218 is only reached when field_9236 is false, so particles
                // and sound run on that side only.
                if (!method_37908().field_9236) {
                    ((class_3218) method_37908()).method_14199(Particles.UNDYING, position.method_10216(), position.method_10214(), position.method_10215(), 20, 0.1, 0.1, 0.1, 1.0);
                    method_37908().method_43128(null, position.method_10216(), position.method_10214(), position.method_10215(), Sounds.UNDYING_ACTIVATE, class_3419.field_15248, 1.0F, 1.0F);
                }
                // This overrides the value, so callers of method_6095 see true although the
                // original returned false.
                callbackInfo.setReturnValue(true);
            }
        }
    }
}
