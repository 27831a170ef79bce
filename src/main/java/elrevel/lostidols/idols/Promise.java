/*
 * Charged when a player uses one particular item on it; while charged, the server emits a widely
 * spread particle on about one tick in ten. Charging plays a sound, wears the held stack by one
 * and, on the server, sets CHARGED and counts a use of that item.
 */
package elrevel.lostidols.idols;

import elrevel.lostidols.init.Particles;
import elrevel.lostidols.init.Sounds;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.minecraft.class_3468;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

/**
 * Charged by using an item on it.
 * While charged:
 *   - On every tick with 10% probability, emit a "firefly" particle
 */
public class Promise extends AbstractIdol {
	public Promise(class_4970.class_2251 settings) {
		super(settings);
	}
	
	/**
	 * Defines the ticking behavior of the idol.
	 */
	@Override
	public void tick(class_2680 state, class_1937 world, class_2338 position) {
		// If the idol's been charged, occasionally emit a firefly
		if (state.method_11654(CHARGED) && !world.field_9236 && Math.random() < 0.1F) {
			class_243 particlePosition = position.method_46558();
			((class_3218) world).method_14199(Particles.FIREFLY, particlePosition.method_10216(), particlePosition.method_10214(), particlePosition.method_10215(), 1, 5.0, 2.0, 5.0, 0.01);
		}
	}

	/**
	 * Charges the Idol if the charging item is used on it.
	 */
	public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
		class_1799 itemStack = player.method_5998(hand);
		// An already charged block, or any other held item, returns a pass result, so nothing is
		// worn or changed.
		if (state.method_11654(CHARGED) || !itemStack.method_31574(class_1802.field_8884)) {
			return class_1269.field_5811;
		} else {
			class_243 center = pos.method_46558();
			world.method_43128(player, center.method_10216(), center.method_10214(), center.method_10215(), Sounds.PROMISE_CHARGE, class_3419.field_15245, 1F, 1F);

			// The callback runs only if this wear breaks the stack, and reports the break for the
			// hand that was used.
			itemStack.method_7956(1, player, (serverPlayer) -> {
				serverPlayer.method_20236(hand);
			});

			// The sound and wear happen on both sides, but only the server writes the state and
			// the statistic.
			if (!world.method_8608()) {
				world.method_8652(pos, state.method_28493(CHARGED), class_2248.field_31028);
				player.method_7259(class_3468.field_15372.method_14956(class_1802.field_8884));
			}
			// The result depends on which side is running.
			return class_1269.method_29236(world.field_9236);
		}
	}

	public class_265 method_9530(class_2680 state, class_1922 view, class_2338 pos, class_3726 context) {
		// A box 6 by 9 by 6 sixteenths, centred on the block in x and z.
		return class_2248.method_9541(5.0D, 0.0D, 5.0D, 11.0D, 9.0D, 11.0D);
	}
}
