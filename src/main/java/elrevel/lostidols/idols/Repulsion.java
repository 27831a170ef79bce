/*
 * An idol block that, while its POWERED property is true, drives nearby class_1308 entities away
 * from itself. tick first emits particles at the block center and at random points on a ring of
 * radius 12. It then gives each class_1308 entity within 12 blocks a move target 15 blocks out
 * from the center, along the line through that entity. POWERED starts false in the constructor, is
 * set on placement by method_9605 from method_49803, and is rewritten by method_9612 on neighbour
 * updates. method_9515 adds POWERED to the state builder so that these states can carry it.
 */
package elrevel.lostidols.idols;

import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2390;
import net.minecraft.class_243;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2769;
import net.minecraft.class_3218;
import net.minecraft.class_3726;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

import org.jetbrains.annotations.Nullable;
import org.joml.Vector3f;

public class Repulsion extends AbstractIdol {

    /**
     * Shared boolean property, assigned from class_2741.field_12484 in the static block; every
     * effect in tick is gated on it.
     */
    public static final class_2746 POWERED;

    public Repulsion(class_4970.class_2251 settings) {
        super(settings);
        // The default state carries POWERED false, so a state that does not come from method_9605
        // starts inactive.
        this.method_9590(this.method_9564().method_11657(POWERED, false));
    }

    public void tick(class_2680 state, class_1937 world, class_2338 position) {
        // Work happens only when field_9236 is false, and the class_3218 casts below depend on
        // that check.
        if (!world.field_9236 && state.method_11654(POWERED)) {
            class_243 particlePosition = position.method_46558();
            ((class_3218)world).method_14199(new class_2390(new Vector3f(0, 0, 1), 1f), particlePosition.method_10216(), particlePosition.method_10214(), particlePosition.method_10215(), 1, 0.25, 0.25, 0.25, 0.2);
            class_5819 random = class_5819.method_43047();
            // Particles at random points on a ring of radius 12 around the idol
            for (int i = 0; i < 3; i++) {
                particlePosition = new class_243(12, 0, 0);
                // The angle is random in [0, 2π), and the offset starts as (12,0,0), so each
                // particle sits 12 blocks from the center at the center's height.
                particlePosition = particlePosition.method_1024(random.method_43057() * (2 * (float)Math.PI));
                particlePosition = particlePosition.method_1019(position.method_46558());
                ((class_3218)world).method_14199(new class_2390(new Vector3f(0, 0, 1), 1f), particlePosition.method_10216(), particlePosition.method_10214(), particlePosition.method_10215(), 1, 0.0, 0.0, 0.0, 0.0);
            }

            // The box is only a coarse prefilter built from the block's corner coordinates, and
            // the exact reach is set by the distance test below.
            class_238 area = new class_238(new class_243(position.method_10263() - 12, position.method_10264() - 12, position.method_10260() - 12),
                    new class_243(position.method_10263() + 12, position.method_10264() + 12, position.method_10260() + 12));
            for (class_1297 entity : world.method_8335(null, area)) {
                // Only class_1308 instances whose position lies strictly less than 12 from the
                // block center are steered.
                if (entity instanceof class_1308 && entity.method_19538().method_1022(position.method_46558()) < 12) {
                    // Each steered entity has a 30% chance per call of showing a particle puff at
                    // its own position.
                    if (random.method_43057() < 0.3) ((class_3218)world).method_14199(new class_2390(new Vector3f(0, 0, 1), 1f), entity.method_23317(), entity.method_23318(), entity.method_23321(), 1, 0.25, 0.25, 0.25, 0.2);
                    // Target = center + unit(entity - center) × 15. For example, an entity 3
                    // blocks east of the center gets a target 15 blocks east of the center, that
                    // is 12 blocks beyond itself.
                    class_243 target = entity.method_19538().method_1020(position.method_46558());
                    target = target.method_1029();
                    target = target.method_1021(15.0);
                    target = target.method_1019(position.method_46558());
                    ((class_1308) entity).method_5942().method_6337(target.method_10216(), target.method_10214(), target.method_10215(), 1);
                }
            }
        }
    }

    @Nullable
    public class_2680 method_9605(class_1750 ctx) {
        // A freshly placed idol is POWERED exactly when method_49803 is true at the position being
        // placed.
        return super.method_9605(ctx).method_11657(POWERED, ctx.method_8045().method_49803(ctx.method_8037()));
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        super.method_9515(builder);
        builder.method_11667(new class_2769<?>[]{POWERED});
    }

    public void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock, class_2338 sourcePos, boolean notify) {
        // Any neighbour change re-reads method_49803 at pos and writes the state back, even when
        // POWERED keeps the same value.
        world.method_8501(pos, state.method_11657(POWERED, world.method_49803(pos)));
    }

    public class_265 method_9530(class_2680 state, class_1922 view, class_2338 pos, class_3726 context) {
        // The shape is a half-block-wide column, centered in the block and of full height.
        return class_259.method_1081(0.25, 0.0, 0.25, 0.75, 1.0, 0.75);
    }

    static {
        POWERED = class_2741.field_12484;
    }
}
