package elrevel.lostidols.idols;

import elrevel.lostidols.blockentity.IdolBlockEntity;
import elrevel.lostidols.init.Blocks;

import net.minecraft.class_1750;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2350;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_2769;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

import org.jetbrains.annotations.Nullable;

/**
 * An idol block. Each idol has an IdolBlockEntity whose ticker runs the idol's own tick, a CHARGED
 * state (uncharged at first) and the horizontal direction it faces.
 */
public abstract class AbstractIdol extends class_2248 implements class_2343 {
	public static final class_2746 CHARGED = class_2746.method_11825("charged");
	public static final class_2753 FACING = class_2741.field_12481;

	public AbstractIdol(class_4970.class_2251 settings) {
		super(settings);
		// Default is uncharged and facing north. Placement replaces only FACING, so a newly placed
		// idol always starts uncharged.
		method_9590(this.method_9564().method_11657(CHARGED, false).method_11657(FACING, class_2350.field_11043));
	}

	/**
	 * Runs the idol's behaviour; called every tick through its block entity's ticker.
	 * @param state The state of the idol
	 * @param world The world the idol resides in
	 * @param position The position of the idol
	 */
	public abstract void tick(class_2680 state, class_1937 world, class_2338 position);

	/**
	 * Creates the idol's block entity.
	 */
	@Override
	public class_2586 method_10123(class_2338 pos, class_2680 state) {
		return new IdolBlockEntity(pos, state);
	}

	/**
	 * Hands the game IdolBlockEntity's tick for the idol block entity type, and nothing for any other type.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
		// A ticker is given only for IDOL_BLOCK_ENTITY, and null otherwise. The cast goes through
		// IdolBlockEntity's type because the equality check makes T that type.
		return type == Blocks.IDOL_BLOCK_ENTITY ? (class_5558<T>) (class_5558<IdolBlockEntity>) IdolBlockEntity::tick : null;
	}

	/**
	 * CHARGED and FACING must both be declared here, or the constructor's default state and
	 * placement could not set them.
	 */
	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		builder.method_11667(new class_2769[] { CHARGED, FACING });
	}

	/**
	 * Places the idol uncharged, facing the player.
	 */
	@Override
	@Nullable
	public class_2680 method_9605(class_1750 ctx) {
		// Turns the player's horizontal facing around. A player at x 100 looking back toward the
		// idol places it facing east.
		return this.method_9564().method_11657(FACING, ctx.method_8042().method_10153());
	}
}
