/*
 * An idol that, once charged by using class_1802.field_8494 on it, now and then gives nearby
 * class_1309 entities effect class_1294.field_5924. method_9534 does the charging: it uses up one
 * item and then, on the server, plays Sounds.SPHINX_CHARGE and shows block particles of
 * class_2246.field_10205. It also sets CHARGED and calls Utils.ExplodeThrow at the block center
 * with strength 10. Once the block is charged, tick may emit a particle at the center and rolls a
 * separate chance for each living entity within 50 blocks.
 */
package elrevel.lostidols.idols;

import elrevel.lostidols.Utils;
import elrevel.lostidols.init.Sounds;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2388;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

public class Sphinx extends AbstractIdol {

    public Sphinx(class_4970.class_2251 settings) {
        super(settings);
    }

    public void tick(class_2680 state, class_1937 world, class_2338 position) {
        if (state.method_11654(CHARGED) && !world.field_9236) {
            // A cube 100 blocks on a side, used as a prefilter; the exact cut is the distance test
            // inside the loop.
            class_238 area = new class_238(new class_243(position.method_10263() - 50, position.method_10264() - 50, position.method_10260() - 50),
                    new class_243(position.method_10263() + 50, position.method_10264() + 50, position.method_10260() + 50));
            List<class_1297> entities = world.method_8335(null, area);
            class_5819 random = class_5819.method_43047();
            class_243 center = position.method_46558();
            // A 4% chance per call, which is about one particle every 25 calls.
            if (random.method_43057() < 0.04f) {
                ((class_3218)world).method_14199(class_2398.field_11201, center.method_10216(), center.method_10214(), center.method_10215(), 1, 0.25, 0.25, 0.25, 0.2);
            }
            for (class_1297 ent : entities) {
                if (ent instanceof class_1309 livingEntity) {
                    // Entities exactly 50 away still count, because only distances greater than 50
                    // are skipped.
                    if (ent.method_19538().method_1022(position.method_46558()) > 50f) continue;
                    // Each entity rolls on its own, with a 2% chance per call. When it succeeds
                    // the entity gets 20 ticks of the effect at amplifier 4, and a particle
                    // appears 2.2 above the entity's position.
                    if (random.method_43057() < 0.02f) {
                        livingEntity.method_37222(new class_1293(class_1294.field_5924, 20, 4, false, false, true), null);
                        ((class_3218)world).method_14199(class_2398.field_11201, livingEntity.method_23317(), livingEntity.method_23318() + 2.2, livingEntity.method_23321(), 1, 0.0, 0.0, 0.0, 0.5);
                    }
                }
            }
        }
    }

    public class_265 method_9530(class_2680 state, class_1922 view, class_2338 pos, class_3726 context) {
        // The outline is a full-height column spanning 0.3 to 0.7 on the x and z axes.
        return class_259.method_1081(0.3f, 0, 0.3f, 0.7f, 1, 0.7f);
    }

    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        class_1799 itemStack = player.method_5998(hand);
        // Charging needs an uncharged idol and a stack of class_1802.field_8494; anything else
        // returns field_5811.
        if (!state.method_11654(CHARGED) && itemStack.method_31574(class_1802.field_8494)) {
            itemStack.method_7934(1);
            if (!world.method_8608()) {
                class_243 center = pos.method_46558();
                world.method_43128(null, center.method_10216(), center.method_10214(), center.method_10215(), Sounds.SPHINX_CHARGE, class_3419.field_15245, 1.0F, 1.0F);
                class_2388 particleEffect = new class_2388(class_2398.field_11217, class_2246.field_10205.method_9564());
                ((class_3218)world).method_14199(particleEffect, center.method_10216(), center.method_10214(), center.method_10215(), 10, 0.25, 0.25, 0.25, 0.0);
                // The state is set to charged before ExplodeThrow runs.
                world.method_8652(pos, state.method_28493(CHARGED), class_2248.field_31028);
                Utils.ExplodeThrow(center, (class_3218)world, 10f);
            }
            return class_1269.method_29236(world.field_9236);
        } else {
            return class_1269.field_5811;
        }
    }
}
