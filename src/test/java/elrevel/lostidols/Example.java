package elrevel.lostidols;

import elrevel.lostidols.idols.AbstractIdol;
import elrevel.lostidols.init.StatusEffects;

import net.minecraft.class_1294;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_7923;

/**
 * Starts the mod on the stand-in host and plays the Undying idol as the game would: a player places
 * it, charges it with an emerald, the idol ticks, then the player takes a lethal hit.
 */
public class Example {
  /**
   * Runs the example and prints what the mod did.
   */
  public static void main(String[] args) throws Exception {
    class_3218 world = Host.start();
    // The player stands 3 blocks east of pos, so the idol is placed facing east.
    class_3222 player = Host.spawn(new class_3222(world), 3.5, 64, 0.5);
    class_2248 idol = Host.block("undying");
    class_2338 pos = new class_2338(0, 64, 0);
    Host.place(player, idol, pos);
    System.out.println("placed " + class_7923.field_41175.method_10221(idol) + ", charged: "
        + world.method_8320(pos).method_11654(AbstractIdol.CHARGED));
    System.out.println("used an emerald: " + Host.use(player, pos, new class_1799(class_1802.field_8687))
        + ", charged: " + world.method_8320(pos).method_11654(AbstractIdol.CHARGED));
    // One tick of the charged idol gives nearby entities Undying, the player 3 blocks away
    // included.
    Host.tick(world, pos);
    System.out.println("after a tick, the player has the Undying effect: "
        + (player.method_6112(StatusEffects.UNDYING) != null) + "; particles sent: " + world.particles.size());
    // 100 damage is far past a full 20 health, so only Undying keeps the player alive, leaving
    // Regeneration behind.
    player.method_5643(world.method_48963().method_48815(null, null), 100.0F);
    System.out.println("after a lethal hit, health: " + player.method_6032() + ", Regeneration amplifier: "
        + player.method_6112(class_1294.field_5924).method_5578());
  }
}
