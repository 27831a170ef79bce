package elrevel.lostidols.blockentity;

import elrevel.lostidols.idols.AbstractIdol;
import elrevel.lostidols.init.Blocks;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;

/**
 * The IdolBlockEntity is essentially a wrapper for the AbstractIdol that
 * encapsulates all of the idol functionality.
 *
 */
public class IdolBlockEntity extends class_2586 {
  /**
   * Creates a new IdolBlockEntity
   * @param pos The position of the idol
   * @param state The state of the idol
   */
  public IdolBlockEntity(class_2338 pos, class_2680 state) {
    super(Blocks.IDOL_BLOCK_ENTITY, pos, state);
  }

  /**
   * Ticks the current idol. Delegates behavior to idol class instance.
   * @param world The world the idol resides in
   * @param position The position of the idol
   * @param state The state of the idol
   */
  public static void tick(class_1937 world, class_2338 position, class_2680 state, IdolBlockEntity be) {
    // Assumes the block of this state is an AbstractIdol; any other block here throws a
    // ClassCastException.
    AbstractIdol idol = (AbstractIdol) state.method_26204();
    idol.tick(state, world, position);
  }
}
