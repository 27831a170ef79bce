/*
 * An idol that, once charged by using class_1802.field_8687 on it, keeps StatusEffects.UNDYING on
 * living entities around it. While the block is CHARGED, tick emits Particles.UNDYING on a ring of
 * radius 20. It then gives each class_1309 entity within 20 blocks a short effect that lapses
 * unless tick runs again. method_9534 does the charging: it uses up one item and then, on the
 * server, plays Sounds.UNDYING_CHARGE, shows particles, sets CHARGED and records a stat.
 * method_9530 builds the shape from a base, a top piece and a middle piece oriented by FACING.
 */
package elrevel.lostidols.idols;

import elrevel.lostidols.init.Particles;
import elrevel.lostidols.init.Sounds;
import elrevel.lostidols.init.StatusEffects;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_247;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.minecraft.class_3468;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

public class Undying extends AbstractIdol {

    public Undying(class_4970.class_2251 settings) {
        super(settings);
    }

    public void tick(class_2680 state, class_1937 world, class_2338 position) {
        if (state.method_11654(CHARGED) && !world.field_9236) {
            class_243 center = position.method_46558();
            class_5819 random = class_5819.method_43047();
            // Particles at random points on a ring of radius 20 around the idol
            for (int i = 0; i < 5; i++) {
                class_243 particlePosition = new class_243(20, 0, 0);
                // A random angle in [0, 2π) applied to (20,0,0) places each of the five particles
                // 20 blocks from the center at the center's height.
                particlePosition = particlePosition.method_1024(random.method_43057() * (2 * (float)Math.PI));
                particlePosition = particlePosition.method_1019(center);
                ((class_3218)world).method_14199(Particles.UNDYING, particlePosition.method_10216(), particlePosition.method_10214(), particlePosition.method_10215(), 1, 0.0, 0.0, 0.0, 0.0);
            }
            // A coarse cube prefilter; the strict distance test below decides which entities are
            // in range.
            class_238 area = new class_238(new class_243(position.method_10263() - 20, position.method_10264() - 20, position.method_10260() - 20),
                    new class_243(position.method_10263() + 20, position.method_10264() + 20, position.method_10260() + 20));
            List<class_1297> entities = world.method_8335(null, area);
            for (class_1297 entity : entities) {
                // An entity exactly 20 from the center is excluded, because the test is strictly
                // less than 20.
                if (entity instanceof class_1309 livingEntity && livingEntity.method_19538().method_1022(position.method_46558()) < 20) {
                    // The effect lasts 10 ticks at amplifier 0, so it wears off soon after an
                    // entity leaves the radius or tick stops being called.
                    livingEntity.method_37222(new class_1293(StatusEffects.UNDYING, 10, 0, false, false, true), null);
                }
            }
        }
    }

    public class_265 method_9530(class_2680 state, class_1922 view, class_2338 pos, class_3726 context) {
        // This joins, with class_247.field_1366, a base 10/16 wide and 2/16 tall and a top piece
        // from 9/16 to full height.
        class_265 voxelShape = class_259.method_1072(method_9541(3, 0, 3, 13, 2, 13), method_9541(5, 9, 5, 11, 16, 11), class_247.field_1366);
        // The middle piece spans heights 2 to 10. When FACING is neither field_11035 nor
        // field_11043 it is 4 wide on x and 5 on z; otherwise the axes are swapped.
        return class_259.method_1072(voxelShape, state.method_11654(FACING) != class_2350.field_11035 && state.method_11654(FACING) != class_2350.field_11043 ? method_9541(6, 2, 5.5, 10, 10, 10.5) : method_9541(5.5, 2, 6, 10.5, 10, 10), class_247.field_1366);
    }

    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        class_1799 itemStack = player.method_5998(hand);
        // Charging needs an uncharged idol and a stack of class_1802.field_8687; anything else
        // returns field_5811.
        if (!state.method_11654(CHARGED) && itemStack.method_31574(class_1802.field_8687)) {
            class_243 center = pos.method_46558();
            itemStack.method_7934(1);
            if (!world.method_8608()) {
                world.method_43128(null, center.method_10216(), center.method_10214(), center.method_10215(), Sounds.UNDYING_CHARGE, class_3419.field_15245, 1.0F, 1.0F);
                ((class_3218)world).method_14199(Particles.UNDYING, center.method_10216(), center.method_10214(), center.method_10215(), 10, 0.2, 0.2, 0.2, 0.2);
                world.method_8652(pos, state.method_28493(CHARGED), class_2248.field_31028);
                // The player receives the class_3468.field_15372 stat for class_1802.field_8687,
                // and this happens on the server only.
                player.method_7259(class_3468.field_15372.method_14956(class_1802.field_8687));
            }
            return class_1269.method_29236(world.field_9236);
        } else {
            return class_1269.field_5811;
        }
    }
}
