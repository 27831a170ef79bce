/*
 * An idol that, once charged by using class_1802.field_8614 on it, acts on a vertical column
 * rising from its block. While the block is CHARGED, tick finds the first block above it that
 * stops the column. It then emits Particles.STREAM along the column and applies effect
 * class_1294.field_5902 to class_1309 entities inside it. method_9534 does the charging: it uses
 * up one item and then, off the client, plays Sounds.SHULKER_CHARGE, shows particles, sets CHARGED
 * and records a stat.
 */
package elrevel.lostidols.idols;

import elrevel.lostidols.init.Particles;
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
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.minecraft.class_3468;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

public class Shulker extends AbstractIdol {

    public Shulker(class_4970.class_2251 settings) {
        super(settings);
    }

    public void tick(class_2680 state, class_1937 world, class_2338 position) {
        if (state.method_11654(CHARGED) && !world.field_9236) {
            // Scan upward until the first solid block or the height limit
            class_2338 columnPos = position.method_10069(0, 1, 0);
            // The scan stops at a position that method_31606 reports, or at a block whose state
            // gives true for method_51367. columnPos is left on that stopping block.
            while (!world.method_31606(columnPos) && !world.method_8320(columnPos).method_51367()) {
                columnPos = columnPos.method_10069(0, 1, 0);
            }
            class_243 lowCorner = new class_243(position.method_10263(), position.method_10264(), position.method_10260());
            // highCorner uses the stopping block's own y, which is its bottom face, so the column
            // ends where that block begins.
            class_243 highCorner = new class_243(columnPos.method_10263() + 1, columnPos.method_10264(), columnPos.method_10260() + 1);
            // For example, an idol at y=64 with the stopping block at y=70 gives a difference of
            // (1, 6, 1).
            class_243 difference = highCorner.method_1020(lowCorner);
            class_5819 random = class_5819.method_43047();
            // These three particles land at random x and z on the idol's bottom face.
            for (int i = 0; i < 3; i++) {
                class_243 particlePos = lowCorner.method_1031(random.method_43057(), 0, random.method_43057());
                ((class_3218)world).method_14199(Particles.STREAM, particlePos.method_10216(), particlePos.method_10214(), particlePos.method_10215(), 1, 0.0, 0.0, 0.0, 0.0);
            }
            // The loop count is half the column height. A height of 6 gives 3 passes, and each
            // pass is skipped 80% of the time, so about 0.6 particles appear per call.
            for (int i = 0; i < difference.method_10214() / 2; i++) {
                if (random.method_43057() < 0.8f) continue;
                // Multiplying the difference componentwise by three random fractions picks a point
                // anywhere inside the column box.
                class_243 particlePos = lowCorner.method_1019(difference.method_18805(random.method_43057(), random.method_43057(), random.method_43057()));
                ((class_3218)world).method_14199(Particles.STREAM, particlePos.method_10216(), particlePos.method_10214(), particlePos.method_10215(), 1, 0.0, 0.0, 0.0, 0.0);
            }
            // The same box as the particle volume, so only entities inside the column are
            // affected.
            class_238 area = new class_238(lowCorner, highCorner);
            List<class_1297> entities = world.method_8335(null, area);
            for (class_1297 entity : entities) {
                if (entity instanceof class_1309) {
                    ((class_1309) entity).method_6092(new class_1293(class_1294.field_5902, 2, 10, false, false));
                }
            }
        }
    }

    public class_265 method_9530(class_2680 state, class_1922 view, class_2338 pos, class_3726 context) {
        // method_9541 works in sixteenths of a block, so this is a full-width slab that fills the
        // bottom quarter.
        return method_9541(0.0, 0.0, 0.0, 16.0, 4.0, 16.0);
    }

    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        class_1799 itemStack = player.method_5998(hand);
        // Charging needs an uncharged idol and a stack of class_1802.field_8614; anything else
        // returns field_5811.
        if (!state.method_11654(CHARGED) && itemStack.method_31574(class_1802.field_8614)) {
            class_243 center = pos.method_46558();
            // The item is used up on both sides, before the side check.
            itemStack.method_7934(1);
            if (!world.method_8608()) {
                world.method_43128(null, center.method_10216(), center.method_10214(), center.method_10215(), Sounds.SHULKER_CHARGE, class_3419.field_15245, 1.0F, 1.0F);
                ((class_3218)world).method_14199(class_2398.field_11207, center.method_10216(), center.method_10214(), center.method_10215(), 10, 0.0, 0.0, 0.0, 0.1);
                // method_28493 cycles CHARGED, which turns it from false to true here because the
                // branch only runs when it is uncharged.
                world.method_8652(pos, state.method_28493(CHARGED), class_2248.field_31028);
                player.method_7259(class_3468.field_15372.method_14956(class_1802.field_8614));
            }
            // The result depends on field_9236, so client and server return different values.
            return class_1269.method_29236(world.field_9236);
        } else {
            return class_1269.field_5811;
        }
    }
}
