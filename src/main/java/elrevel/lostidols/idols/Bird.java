package elrevel.lostidols.idols;

import elrevel.lostidols.Utils;
import elrevel.lostidols.init.Particles;

import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1540;
import net.minecraft.class_1593;
import net.minecraft.class_1657;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_2388;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_247;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3481;
import net.minecraft.class_3532;
import net.minecraft.class_3726;
import net.minecraft.class_4970;
import net.minecraft.class_5688;
import net.minecraft.class_5819;
import net.minecraft.class_5945;

/**
 * A falling idol.
 * 1. If it lands after a long enough fall, it becomes charged and knocks back nearby living entities
 * 2. While charged and a player is nearby, it damages nearby phantoms
 */
public class Bird extends AbstractIdol implements class_5688{
	public Bird(class_4970.class_2251 settings) {
		super(settings);
	}

	/**
	 * Schedules a tick when the block is added
	 */
	public void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
		// Delays the fall check by 2 ticks after placement rather than running it immediately.
		world.method_39279(pos, this, 2);
	}

	/**
	 * If neighboring state changes (such as the block below being removed), schedules a tick
	 */
	@Override
	public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
		// Any neighbour change rechecks whether the idol should fall, in 2 ticks.
		world.method_39279(pos, this, 2);
		return super.method_9559(state, direction, neighborState, world, pos, neighborPos);
	}

	public void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
		// Only falls when the block below can be entered and the idol is not below the world's
		// bottom.
		if (canFallThrough(world.method_8320(pos.method_10074())) && pos.method_10264() >= world.method_31607()) {
			class_1540 fallingBlockEntity = class_1540.method_40005(world, pos, state);
			// Falling blocks deal 2 damage per block fallen, capped at 40.
			fallingBlockEntity.method_6965(2.0F, 40);
		}
	}

	/**
	 * Returns whether a falling idol can move into a block with the given state.
	 */
	public static boolean canFallThrough(class_2680 state) {
		// Air, fire-tagged blocks, liquids and replaceable blocks all let the idol drop through.
		return state.method_26215() || state.method_26164(class_3481.field_21952) || state.method_51176() || state.method_45474();
	}

	/**
	 * Plays the charge sounds and particles and knocks back nearby living entities
	 * @param world
	 * @param pos
	 * @param fallingBlockEntity
	 */
	private void charge(class_1937 world, class_2338 pos, class_1540 fallingBlockEntity) {
		// Don't play the sound if the falling block is silent
		if (!fallingBlockEntity.method_5701()) {
			world.method_45447(null, pos, class_3417.field_29542, class_3419.field_15245);
			world.method_45447(null, pos, class_3417.field_15026, class_3419.field_15245);
		}

		class_243 center = class_243.method_24953(pos);
		class_2388 particleEffect = new class_2388(class_2398.field_11217, class_2246.field_10340.method_9564());
		((class_3218) world).method_14199(particleEffect, center.method_10216(), center.method_10214(), center.method_10215(), 10, 0.25, 0.25, 0.25, 0);

		// Knocks back every living entity within 20 blocks of the landing point.
		Utils.ExplodeThrow(center, (class_3218) world, 20);
	}

	/**
	 * Charges the idol when it lands after falling for more than 35 ticks.
	 */
	public void method_10127(class_1937 world, class_2338 pos, class_2680 fallingBlockState, class_2680 currentStateInPos, class_1540 fallingBlockEntity) {
		// A fall of over 35 ticks charges the idol once; an already charged idol landing again
		// does not repeat the burst.
		if (fallingBlockEntity.field_7192 > 35 && !fallingBlockState.method_11654(CHARGED)) {
			world.method_8652(pos, fallingBlockState.method_28493(CHARGED), class_2248.field_31028);  // Set state to charged here
		  if (!world.field_9236) {
		  	this.charge(world, pos, fallingBlockEntity);  // Call the charge function
		  }
		}

		// Play base event when dropping bird block
		if (!world.field_9236 && !fallingBlockEntity.method_5701()) {
			// Sound of the Bird landing
			world.method_45447(null, pos, class_3417.field_14574, class_3419.field_15245);
		}
	}
  
	/**
	 * Plays a sound when the falling idol is destroyed on landing.
	 */
	public void method_10129(class_1937 world, class_2338 pos, class_1540 fallingBlockEntity) {
		if (!world.field_9236 && !fallingBlockEntity.method_5701()) {
			world.method_45447(null, pos, class_3417.field_15026, class_3419.field_15245);
		}
	}


	public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
		// About 1 in 16 display ticks shows dust below when the idol could fall.
		if (random.method_43048(16) == 0) {
			class_2338 blockPos = pos.method_10074();
			if (canFallThrough(world.method_8320(blockPos))) {
				class_5945.method_49099(world, pos, random,
						new class_2388(class_2398.field_11217, class_2246.field_10340.method_9564()));
			}

		}
	}


	/**
	 * Idol activation effects
	 * This function is called every tick, BE SURE TO INCLUDE PROTECTIONS!
	 */
	@Override
	public void tick(class_2680 state, class_1937 world, class_2338 position) {
		// Server-side only while charged; an idol with no player within 200 blocks does nothing,
		// since the damage source below needs a player.
		if (state.method_11654(CHARGED) && !world.field_9236) {
			// Get nearest player within 200 blocks, if none exists return
			class_1657 playerEntity = world.method_18459(position.method_10263(), position.method_10264(), position.method_10260(), 200, false);
			if (playerEntity == null) {
        return;
      }

			// Search for entities [50 blocks away] of interest from the bird
			class_238 box = new class_238(
					new class_243(position.method_10263() - 50, position.method_10264() - 50, position.method_10260() - 50),
					new class_243(position.method_10263() + 50, position.method_10264() + 50, position.method_10260() + 50));
			// Scans a 101-block cube every tick for phantoms.
			List<class_1297> entityList = world.method_8335(null, box);

			for(class_1297 entity : entityList) {
				if (entity.method_5864().equals(class_1299.field_6078)) {
					class_1593 phantom = ((class_1593) entity);  // The entity is a phantom
					// Damage is dealt only once the phantom's hurt cooldown has dropped to 10 or
					// less, so it is hit at most about every 10 ticks while alive.
					if (phantom.field_6008 <= 10 && phantom.method_6032() > 0) {
						// Damage the phantom
						phantom.method_5643(world.method_48963().method_48815(playerEntity, playerEntity), 3.0F);
						world.method_45447(null, phantom.method_24515(), class_3417.field_14706, class_3419.field_15245);
						((class_3218) world).method_14199(class_2398.field_11227, entity.method_23317(), entity.method_23318(), entity.method_23321(), 1, 0.0D, 0.0D, 0.0D, 0.0D);
					}

					// Particles emit from the idol to the phantom
					class_243 sourcePosition = position.method_46558();  // Position is at center of the bird
					class_243 difference = phantom.method_19538().method_1020(sourcePosition);
					// One particle per 10 blocks of distance, clamped to 1..3; a phantom 25 blocks
					// away gets 2.
					int iterations = class_3532.method_15340((int) difference.method_1033() / 10, 1, 3);
					class_5819 random = class_5819.method_43047();
					
					for(int i = 0; i < iterations; ++i) {
						double proportion = random.method_43058();
						// Each particle sits at a random point on the straight line from the idol
						// to the phantom.
						class_243 particlePosition = sourcePosition.method_1019(difference.method_1021(proportion));
						((class_3218) world).method_14199(Particles.PHANTOM_RAY, particlePosition.method_10216(), particlePosition.method_10214(), particlePosition.method_10215(), 1, 0.0, 0.0, 0.0, 0.0);
					}
				}
			}
		}
	}

	/**
	 * Implements the voxel shape of the bird idol
	 */
	public class_265 method_9530(class_2680 state, class_1922 view, class_2338 pos, class_3726 context) {
		// A wide 3-high base joined with a narrower column above it.
		return class_259.method_1072(method_9541(1.0D, 0.0D, 1.0D, 15.0D, 3.0D, 15.0D), method_9541(2.0D, 3.0D, 2.0D, 14.0D, 16.0D, 14.0D), class_247.field_1366);
	}

  
}
