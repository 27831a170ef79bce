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

/**
 * While powered, this idol:
 * 1. Emits particles from itself and along the boundary of its range
 * 2. Attracts nearby mobs within its range and occasionally surrounds them with particles
 */
public class Attraction extends AbstractIdol {
	public static final class_2746 POWERED = class_2741.field_12484;

	public Attraction(class_4970.class_2251 settings) {
		super(settings);
		// The default state is unpowered; placement sets the real value.
		method_9590(this.method_9564().method_11657(POWERED, false));
	}

	/**
	 * This override method ticks the AbstractIdol block entity. What it essentially does is search for any nearby 
	 * mobs and attract them to the idol.
	 */
	@Override
	public void tick(class_2680 state, class_1937 world, class_2338 position) {
		// Runs only on the server, where the casts to class_3218 below hold, and only while
		// powered.
		if (!world.field_9236 && state.method_11654(POWERED)) {
			// particle effect
			class_243 particlePosition = position.method_46558();
			((class_3218) world).method_14199(new class_2390(class_2390.field_28272, 1F), particlePosition.method_10216(), particlePosition.method_10214(), particlePosition.method_10215(), 1, 0.25, 0.25, 0.25, 0.2);

			class_5819 random = class_5819.method_43047();
			// give some separation to particles
			for(int i = 0; i < 3; i++) {
				// particle effects
				particlePosition = new class_243(12, 0, 0);
				particlePosition = particlePosition.method_1024(random.method_43057() * (float)Math.PI*2);
				particlePosition = particlePosition.method_1019(position.method_46558());
				((class_3218) world).method_14199(new class_2390(class_2390.field_28272, 1F), particlePosition.method_10216(), particlePosition.method_10214(), particlePosition.method_10215(), 1, 0.0, 0.0, 0.0, 0.0);
			}
			// The cube of half-side 12 is filtered below to the 12-block sphere around the block
			// centre.
			class_238 box = new class_238(
					new class_243(position.method_10263() - 12, position.method_10264() - 12, position.method_10260() - 12),
					new class_243(position.method_10263() + 12, position.method_10264() + 12, position.method_10260() + 12));

			// Create new list of entities within the search area
			for(class_1297 entity : world.method_8335(null, box)) {
				// check if entity is a mob within range
				if(entity instanceof class_1308 && entity.method_19538().method_1022(position.method_46558()) < 12) {
					// particle effect: standard chance for a mob to emit particles
					if(random.method_43057() < 0.3) {
						((class_3218) world).method_14199(new class_2390(class_2390.field_28272, 1F), entity.method_23317(), entity.method_23318(), entity.method_23321(), 1, 0.25, 0.25, 0.25, 0.2);
					}
					class_1308 mob = (class_1308) entity;  // Cast to a mob
					// Sends the mob walking to the idol block at speed 1; this is reissued every
					// tick, overriding the mob's own path.
					mob.method_5942().method_6337(position.method_10263(), position.method_10264(), position.method_10260(), 1);  // Direct to block.
				}
			}
		}
	}
	
	@Override
	@Nullable
	public class_2680 method_9605(class_1750 ctx) {
		// Starts powered if placed where redstone already powers the position.
		return super.method_9605(ctx).method_11657(POWERED, ctx.method_8045().method_49803(ctx.method_8037()));
	}
	
	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		super.method_9515(builder);
		builder.method_11667(new class_2769[] { POWERED });
	}
	
	public void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock, class_2338 sourcePos, boolean notify) {
		// Rewrites the state on every neighbour update, even when the power value is unchanged.
		world.method_8501(pos, state.method_11657(POWERED, world.method_49803(pos)));
	}

	public class_265 method_9530(class_2680 state, class_1922 view, class_2338 pos, class_3726 context) {
		// A centred column 0.5 wide and 1 tall.
		return class_259.method_1081(0.25D, 0.0D, 0.25D, 0.75D, 1.0D, 0.75D);
	}
}
