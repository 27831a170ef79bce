package elrevel.lostidols;

import elrevel.lostidols.blockentity.IdolBlockEntity;
import elrevel.lostidols.init.Blocks;

import net.fabricmc.loader.Knot;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3965;
import net.minecraft.class_7923;

/**
 * Does the game's part around the mod on the stand-in host: starts it, spawns entities, and places,
 * uses and ticks idols as the game calls them.
 */
public class Host {
  /**
   * Runs the mod's entrypoints through the loader stand-in (once) and makes a new server world.
   */
  public static class_3218 start() throws Exception {
    // Each call returns a new world, so no test shares world state with another.
    Knot.launch();
    return new class_3218();
  }

  /**
   * The block registered under the mod's id and the given name.
   */
  public static class_2248 block(String name) {
    // Looks up by id, so name is only the path: "undying" finds lostidols:undying.
    return class_7923.field_41175.method_10223(new class_2960(LostIdols.MOD_ID, name));
  }

  /**
   * Puts an entity at x, y, z and spawns it in its world.
   */
  public static <T extends class_1297> T spawn(T entity, double x, double y, double z) {
    entity.method_5814(x, y, z);
    entity.method_37908().method_8649(entity);
    return entity;
  }

  /**
   * Places a block as a player does with its item: against the top of the block below pos, in the
   * state the block's placement gives.
   */
  public static class_2680 place(class_1657 player, class_2248 block, class_2338 pos) {
    // Goes from block to id to item, relying on each block item sharing its block's id.
    class_1799 item = new class_1799(class_7923.field_41178.method_10223(class_7923.field_41175.method_10221(block)));
    // The hit is on the top face of the block below pos, so the placement context resolves to pos
    // itself.
    class_3965 hit = new class_3965(pos.method_46558(), class_2350.field_11036, pos.method_10074(), false);
    class_1750 context = new class_1750(player, class_1268.field_5808, item, hit);
    class_2680 state = block.method_9605(context);
    // Sets the state at the context's position, the spot the game would pick.
    player.method_37908().method_8501(context.method_8037(), state);
    return state;
  }

  /**
   * A player's right click on the block at pos with a stack in the main hand.
   */
  public static class_1269 use(class_1657 player, class_2338 pos, class_1799 stack) {
    class_1937 world = player.method_37908();
    class_2680 state = world.method_8320(pos);
    // The stack goes into the main hand first because the block's use is given only the hand and
    // reads the stack from the player.
    player.method_6122(class_1268.field_5808, stack);
    return state.method_26204().method_9534(state, world, pos, player, class_1268.field_5808,
        new class_3965(pos.method_46558(), class_2350.field_11036, pos, false));
  }

  /**
   * One game tick of the idol at pos, through the ticker its block hands out for its block entity.
   */
  public static void tick(class_1937 world, class_2338 pos) {
    class_2680 state = world.method_8320(pos);
    class_2343 block = (class_2343) state.method_26204();
    // A new block entity is made on every call, so no tick sees state left by an earlier one. The
    // ticker is non-null here because the type passed is IDOL_BLOCK_ENTITY.
    block.method_31645(world, state, Blocks.IDOL_BLOCK_ENTITY)
        .method_31663(world, pos, state, (IdolBlockEntity) block.method_10123(pos, state));
  }
}
