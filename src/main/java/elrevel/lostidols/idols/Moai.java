/*
 * The block gains a charge on a random tick. It spends that charge to spit one item out of its
 * front on a rising redstone signal, on use, or on breaking. POWERED stores the last redstone
 * level seen, so only a change in signal acts. spit aims using FACING, read from the world at the
 * block's position.
 */
package elrevel.lostidols.idols;

import elrevel.lostidols.init.Sounds;
import elrevel.lostidols.init.Statistics;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2382;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2769;
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

import org.jetbrains.annotations.Nullable;

/**
 * Becomes charged on a random tick.
 * Once charged, it spits an item out of its front when powered via a redstone signal, used or broken.
 */
public class Moai extends AbstractIdol {
	public static final class_2746 POWERED = class_2741.field_12484;

	public Moai(class_4970.class_2251 settings) {
		super(settings);
		// Starts unpowered; method_9605 replaces this with the real signal when the block is
		// placed.
		method_9590(this.method_9564().method_11657(POWERED, false));
	}

	/**
	 * The moai does nothing on its own each tick.
	 */
	@Override
	public void tick(class_2680 state, class_1937 world, class_2338 position) {
	}
	
	@Override
	@Nullable
	public class_2680 method_9605(class_1750 ctx) {
		// Storing the signal present at placement means the first neighbour update sees no change,
		// so a block placed on a live signal does not act at once.
		return super.method_9605(ctx).method_11657(POWERED, ctx.method_8045().method_49803(ctx.method_8037()));
	}
	
	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		super.method_9515(builder);
		// POWERED must be added here for any read or write of it on this block's states to work.
		builder.method_11667(new class_2769[] { POWERED });
	}
	
	public boolean method_9542(class_2680 state) {
		return true;
	}
	
	/**
	 * Uses the facing direction to spawn an item in front of the moai.
	 */
	public void spit(class_1937 world, class_2338 pos) {
		world.method_45447(null, pos, Sounds.MOAI_SPIT_EVENT, class_3419.field_15245);
		// Reads the state at pos, not a passed-in state, so the block must still be at pos when
		// this runs.
		class_2382 direction = world.method_8320(pos).method_11654(FACING).method_10163();
		// A block at (10, 64, 10) facing (1, 0, 0) gives (10.5, 64.5, 10.5) + (0.5, 0, 0) = (11.0,
		// 64.5, 10.5), the middle of its front face.
		class_243 spitPos = new class_243(pos.method_10263(), pos.method_10264(), pos.method_10260()).method_1031(0.5F, 0.5F, 0.5F).method_1031(direction.method_10263() / 2.0F, direction.method_10264() / 2.0F, direction.method_10260() / 2.0F);
		((class_3218) world).method_14199(class_2398.field_11228, spitPos.method_10216(), spitPos.method_10214(), spitPos.method_10215(), 1, 0.0D, 0.0D, 0.0D, 0.0D);

		class_1542 itemEntity = new class_1542(world, spitPos.method_10216(), spitPos.method_10214(), spitPos.method_10215(), new class_1799(class_1802.field_8803));
		// Horizontal speed is a third of the facing vector, 0.333 along that axis; vertical speed
		// is a random value from the world's generator around 0.2 with spread 0.05.
		itemEntity.method_18800(direction.method_10263() / 3.0f, world.field_9229.method_43385(0.2, 0.05), direction.method_10260() / 3.0f);
		world.method_8649(itemEntity);
	}

	/**
	 * Sets the state of the idol to charged
	 */
	@Override
	public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
		// Only an uncharged block changes, so later random ticks on a charged block neither
		// rewrite the state nor replay the sound.
		if (!world.field_9236 && !state.method_11654(CHARGED)) {
			world.method_8652(pos, state.method_28493(CHARGED), class_2248.field_31028);
			world.method_45447(null, pos, Sounds.MOAI_GROW_EVENT, class_3419.field_15245);
		}
		super.method_9514(state, world, pos, random);
	}

	/**
	 * Implement side effects for breaking the idol
	 */
	@Override
	public void method_9576(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) {
		// Breaking spits and counts the statistic only when charged; CHARGED is not cleared here,
		// as the block is being broken.
		if (!world.field_9236 && state.method_11654(CHARGED)) {
			// Spit out an item
			this.spit(world, pos);
			player.method_7281(Statistics.POP_MOAI_IDOL);
		}
		super.method_9576(world, pos, state, player);
	 }
	
	public void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock, class_2338 sourcePos, boolean notify) {
		boolean powered = world.method_49803(pos);
		boolean charged = state.method_11654(CHARGED);
		// A steady signal, on or off, leaves the state untouched; only a change acts.
		if (powered != state.method_11654(POWERED)) {
			if (!world.field_9236) {
				// If powered and charged, release one single item.
				if (powered && charged) {
					this.spit(world, pos);
					charged = false;
				}
				
				// Both properties are written in one update, so the next neighbour update compares
				// against the new signal.
				world.method_8501(pos, state.method_11657(POWERED, powered).method_11657(CHARGED, charged));
			}
		}
	}
	
	public class_265 method_9530(class_2680 state, class_1922 view, class_2338 pos, class_3726 context) {
		// A full-height column inset a quarter block on each x and z side.
		return class_259.method_1081(0.25D, 0.0D, 0.25D, 0.75D, 1.0D, 0.75D);
	}
	
	public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
		if (!world.field_9236 && state.method_11654(CHARGED)) {
			// Spit out an item
			this.spit(world, pos);
			// Use clears CHARGED so the same charge cannot be spent again by later uses or a
			// break.
			world.method_8501(pos, state.method_11657(CHARGED, false));
			player.method_7281(Statistics.POP_MOAI_IDOL);
		}
	// Returns the same result in every case, charged or not, on either side.
	return class_1269.field_5812;
	}
}
