package elrevel.lostidols.client.particle;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2400;
import net.minecraft.class_3532;
import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

/**
 * The FireflyParticle class is constructed for every emitted particle.
 * 
 */
@Environment(EnvType.CLIENT)
public class FireflyParticle extends class_4003 {
	private final class_4002 spriteProvider;

	/**
	 * Creates a new FireflyParticle
	 * @param world The world the particle resides in
	 * @param x The x position of the particle
	 * @param y The y position of the particle
	 * @param z The z position of the particle
	 * @param velocityX The x component of the particle velocity
	 * @param velocityY The y component of the particle velocity
	 * @param velocityZ The z component of the particle velocity
	 * @param spriteProvider The sprite provider used to control particle animations
	 */
	FireflyParticle(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ, class_4002 spriteProvider) {
		// Velocity is passed as zero and added below, so the superclass's own random start
		// velocity is kept only at a tenth of its size.
		super(world, x, y, z, 0.0, 0.0, 0.0);
		
		field_28786 = 1.0F;
		this.spriteProvider = spriteProvider;
		field_3852 *= 0.1;
		field_3869 *= 0.1;
		field_3850 *= 0.1;
		field_3852 += velocityX;
		field_3869 += velocityY;
		field_3850 += velocityZ;
		field_3861 = 2.0F;
		field_3842 = 2.0F;
		field_3859 = 2.0F;
		field_17867 *= 1.875F;
		// Math.random() * 0.8 + 0.3 is in [0.3, 1.1), so i runs from 7 to 26 and the lifetime from
		// 105 to 390 ticks; the floor of 3 never applies.
		int i = (int) (8.0 / (Math.random() * 0.8 + 0.3));
		field_3847 = (int) Math.max(i * 15f, 3f);
		field_3862 = true;
		method_18142(spriteProvider);
	}

	/**
	 * Returns the texture sheet used to render the particle
	 * @return The particle texture sheet
	 */
	public class_3999 method_18122() {
		return class_3999.field_17829;
	}

	/**
	 * Returns the particle size, growing in at the start of its life
	 * @return The particle size
	 */
	public float method_18132(float tickDelta) {
		// Size grows linearly over the first 1/32 of the lifetime, then stays at full size; for a
		// 320-tick life it is full after 10 ticks.
		return field_17867 * class_3532.method_15363((field_3866 + tickDelta) / field_3847 * 32.0f, 0.0f, 1.0f);
	}

	@Override
	public void method_3070() {
		super.method_3070();
		if (!field_3843) {
			// Pick the sprite matching the particle's current age.
			method_18142(spriteProvider);
			// 1 - sin^6 stays near 1 and dips to 0 briefly every ~31 ticks (period of sin(0.1t)
			// squared is π/0.1), giving the blink.
			double blink = (-1 * Math.pow(Math.sin(field_3866 * 0.1f), 6.0) + 1);
			// Alpha falls linearly from 1.5 at birth to 0 at death, and the min caps it by the
			// blink; it only drops below 1 after a third of the lifetime.
			double falloff = -(1.5f / field_3847) * field_3866 + 1.5f;
			field_3841 = (float) Math.min(blink, falloff);
		}
	}

	@Environment(EnvType.CLIENT)
	public static class Factory implements class_707<class_2400> {
		private final class_4002 spriteProvider;

		/**
		 * Creates a new Factory instance
		 * @param spriteProvider The sprite provider used to control the particle animations
		 */
		public Factory(class_4002 spriteProvider) {
			this.spriteProvider = spriteProvider;
		}

		/**
		 * Creates a new particle when appropriately called by the caller. 
		 * @param defaultParticleType The default particle type
		 * @param clientWorld The world the particle will reside in
		 * @param x The x position of the particle
		 * @param y The y position of the particle
		 * @param z The z position of the particle
		 * @param velocityX The x component of the particle velocity
		 * @param velocityY The y component of the particle velocity
		 * @param velocityZ The z component of the particle velocity
		 */
		@Override
		public class_703 method_3090(class_2400 defaultParticleType, class_638 clientWorld, double x, double y,
				double z, double velocityX, double velocityY, double velocityZ) {
			return new FireflyParticle(clientWorld, x, y, z, velocityX, velocityY, velocityZ, this.spriteProvider);
		}
	}
}
