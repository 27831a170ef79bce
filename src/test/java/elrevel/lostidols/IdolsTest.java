/*
 * Drives each idol through Host the way the game calls it: placing, right clicks, neighbour
 * updates, scheduled and random ticks, landings and block-entity ticks. It then checks block
 * state, navigation targets, velocities, effects, stats and the particles and sounds the world
 * recorded. Every test starts from a fresh world made in start(), with the player far east so
 * placed idols face east. Most tests place the idol at pos and spawn phantoms as targets.
 */
package elrevel.lostidols;

import static org.junit.jupiter.api.Assertions.*;

import elrevel.lostidols.idols.AbstractIdol;
import elrevel.lostidols.idols.Bird;
import elrevel.lostidols.init.Particles;
import elrevel.lostidols.init.Sounds;
import elrevel.lostidols.init.Statistics;
import elrevel.lostidols.init.StatusEffects;

import java.util.List;
import java.util.Map;

import net.minecraft.class_1269;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1540;
import net.minecraft.class_1542;
import net.minecraft.class_1593;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3445;
import net.minecraft.class_3468;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The idols' jobs, played as the game plays them on the stand-in host.
 */
class IdolsTest {
  private final class_2338 pos = new class_2338(0, 64, 0);
  /**
   * One block east of the idol. Putting the redstone block here powers the idol, and
   * neighbourUpdate names this position as the changed neighbour.
   */
  private final class_2338 east = pos.method_10069(1, 0, 0);
  private final class_2680 air = class_2246.field_10124.method_9564();
  private final class_2680 redstone = class_2246.field_10002.method_9564();
  private class_3218 world;
  private class_3222 player;

  @BeforeEach
  void start() throws Exception {
    world = Host.start();
    // Yaw 90 looks west toward the idol. Placement faces the idol opposite the player's look,
    // which gives FACING east.
    player = Host.spawn(new class_3222(world), 100.5, 64, 0.5);
    player.method_36456(90.0F);
  }

  private class_2680 state() {
    return world.method_8320(pos);
  }

  private boolean charged() {
    return state().method_11654(AbstractIdol.CHARGED);
  }

  /**
   * Tells the idol that the block at east changed. Tests call this after each edit at east before
   * they expect POWERED or a spit to follow.
   */
  private void neighbourUpdate() {
    state().method_26204().method_9612(state(), world, pos, class_2246.field_10002, east, false);
  }

  private class_1593 phantom(double x, double y, double z) {
    return Host.spawn(new class_1593(class_1299.field_6078, world), x, y, z);
  }

  /**
   * The box is wide enough to hold every spawn and every dropped egg in these tests.
   */
  private List<class_1297> entities(Class<?> type) {
    return world.method_8335(null, new class_238(-100, -64, -100, 100, 320, 100)).stream().filter(type::isInstance).toList();
  }

  private int stat(class_3445<?> stat) {
    return player.method_14248().method_15025(stat);
  }

  @Test
  void placingFacesThePlayerUnchargedAndTakesPoweredFromRedstone() {
    for (String name : List.of("attraction", "repulsion", "moai")) {
      class_2680 placed = Host.place(player, Host.block(name), pos);
      assertEquals(class_2350.field_11034, placed.method_11654(AbstractIdol.FACING));
      assertFalse(placed.method_11654(AbstractIdol.CHARGED));
      assertFalse(placed.method_11654(class_2741.field_12484));
      world.method_8501(east, redstone);
      // With the redstone block already east, POWERED is set at placement time, with no neighbour
      // update needed.
      assertTrue(Host.place(player, Host.block(name), pos).method_11654(class_2741.field_12484), name);
      world.method_8501(east, air);
    }
    // Only attraction and repulsion are checked for following power both ways; moai's reaction to
    // power is covered in its own test.
    for (String name : List.of("attraction", "repulsion")) {
      Host.place(player, Host.block(name), pos);
      world.method_8501(east, redstone);
      neighbourUpdate();
      assertTrue(state().method_11654(class_2741.field_12484), name);
      world.method_8501(east, air);
      neighbourUpdate();
      assertFalse(state().method_11654(class_2741.field_12484), name);
    }
  }

  @Test
  void poweredAttractionSendsMobsWithinTwelveBlocksToIt() {
    world.method_8501(east, redstone);
    Host.place(player, Host.block("attraction"), pos);
    // Phantoms sit at block centres, so near is 8 blocks from the idol's centre and far is 13,
    // which puts the reach between the two, consistent with twelve.
    class_1593 near = phantom(0.5, 64.5, 8.5);
    class_1593 far = phantom(0.5, 64.5, 13.5);
    Host.tick(world, pos);
    assertEquals(pos, near.method_5942().method_6355());
    assertNull(far.method_5942().method_6355());
    assertFalse(world.particles.isEmpty());
  }

  @Test
  void poweredRepulsionSendsMobsFifteenBlocksOut() {
    world.method_8501(east, redstone);
    Host.place(player, Host.block("repulsion"), pos);
    class_1593 mob = phantom(3.5, 64.5, 0.5);
    Host.tick(world, pos);
    // The mob starts 3 blocks east; its target is x 15, fifteen blocks from the idol in the mob's
    // direction, not 3 plus 15.
    assertEquals(new class_2338(15, 64, 0), mob.method_5942().method_6355());
  }

  @Test
  void unpoweredIdolsMoveNoMob() {
    for (String name : List.of("attraction", "repulsion")) {
      Host.place(player, Host.block(name), pos);
      class_1593 mob = phantom(3.5, 64.5, 0.5);
      Host.tick(world, pos);
      // Same layout as the repulsion case but with no power, so the navigation target stays null.
      assertNull(mob.method_5942().method_6355(), name);
    }
  }

  @Test
  void birdFallsChargesOnALongFallAndThenHurtsPhantoms() {
    Bird bird = (Bird) Host.block("bird");
    class_2680 placed = Host.place(player, bird, pos);
    // Air as the old state stands for the block just being added, which is expected to schedule a
    // tick at pos.
    bird.method_9615(placed, world, pos, air, false);
    assertTrue(world.scheduledTicks.contains(pos));
    // Nothing lies under the bird in a fresh world, so the scheduled tick turns it into a falling
    // block entity and leaves air at pos.
    bird.method_9588(placed, world, pos, world.field_9229);
    assertTrue(state().method_26215());
    class_1540 falling = (class_1540) entities(class_1540.class).get(0);
    class_1593 phantom = phantom(5.5, 45, 0.5);
    class_2338 ground = new class_2338(0, 40, 0);
    // A fall distance of 36 charges it; the next test shows 35 does not.
    falling.field_7192 = 36;
    world.method_8501(ground, falling.method_6962());
    // Landing at y 40 with a phantom 5 up and 5 east both charges the idol and gives the phantom
    // upward velocity.
    bird.method_10127(world, ground, falling.method_6962(), air, falling);
    assertTrue(world.method_8320(ground).method_11654(AbstractIdol.CHARGED));
    assertTrue(phantom.method_18798().field_1351 > 0);
    Host.tick(world, ground);
    // One tick of the charged bird takes the phantom from 20 to 17 health; the player at x 100
    // counts as near enough.
    assertEquals(17.0F, phantom.method_6032());
    assertTrue(world.particles.contains(Particles.PHANTOM_RAY));
  }

  @Test
  void birdStaysOnGroundDoesNotChargeOnAShortFallAndHurtsNothingWithNoPlayerNear() {
    Bird bird = (Bird) Host.block("bird");
    world.method_8501(pos.method_10074(), class_2246.field_10340.method_9564());
    class_2680 placed = Host.place(player, bird, pos);
    bird.method_9588(placed, world, pos, world.field_9229);
    // Stone below gives support, so the scheduled tick leaves the very same state object in place.
    assertSame(placed, state());
    class_1540 falling = class_1540.method_40005(world, pos, placed);
    falling.field_7192 = 35;
    world.method_8501(pos, placed);
    bird.method_10127(world, pos, placed, air, falling);
    assertFalse(charged());
    world.method_8501(pos, placed.method_11657(AbstractIdol.CHARGED, true));
    // With the player moved out to x 300, the charged bird's tick leaves the phantom at its full
    // 20.
    player.method_5814(300, 64, 0);
    class_1593 phantom = phantom(5.5, 64, 0.5);
    Host.tick(world, pos);
    assertEquals(20.0F, phantom.method_6032());
  }

  @Test
  void moaiChargesOnARandomTickAndSpitsAnEggWhenUsedBrokenOrOnARisingEdge() {
    class_2248 moai = Host.block("moai");
    Host.place(player, moai, pos);
    // Using an uncharged moai still returns field_5812 but spits nothing.
    assertEquals(class_1269.field_5812, Host.use(player, pos, class_1799.field_8037));
    assertEquals(0, entities(class_1542.class).size());
    // method_9514 is the random tick: it charges the idol and plays the grow sound.
    moai.method_9514(state(), world, pos, world.field_9229);
    assertTrue(charged());
    assertTrue(world.sounds.contains(Sounds.MOAI_GROW_EVENT));
    Host.use(player, pos, class_1799.field_8037);
    assertFalse(charged());
    class_1542 egg = (class_1542) entities(class_1542.class).get(0);
    assertTrue(egg.method_6983().method_31574(class_1802.field_8803));
    // The egg appears at x 1.0, the idol's east face, and moves east, matching FACING east.
    assertEquals(1.0, egg.method_23317());
    assertTrue(egg.method_18798().field_1352 > 0);
    assertEquals(1, stat(class_3468.field_15419.method_14956(Statistics.POP_MOAI_IDOL)));

    // Only a rising edge of power on a charged moai spits. Powering while uncharged does nothing,
    // and charging while already powered does nothing until power drops and returns.
    world.method_8501(east, redstone);
    neighbourUpdate();
    assertEquals(1, entities(class_1542.class).size());
    moai.method_9514(state(), world, pos, world.field_9229);
    neighbourUpdate();
    world.method_8501(east, air);
    neighbourUpdate();
    assertEquals(1, entities(class_1542.class).size());
    world.method_8501(east, redstone);
    neighbourUpdate();
    assertEquals(2, entities(class_1542.class).size());
    assertFalse(charged());

    moai.method_9514(state(), world, pos, world.field_9229);
    // Breaking a charged moai with the player spits the third egg. The stat then reads 2, so the
    // redstone spit is not expected to credit the player.
    moai.method_9576(world, pos, state(), player);
    assertEquals(3, entities(class_1542.class).size());
    assertEquals(2, stat(class_3468.field_15419.method_14956(Statistics.POP_MOAI_IDOL)));
  }

  @Test
  void flintAndSteelChargesPromiseWhichThenEmitsFireflies() {
    Host.place(player, Host.block("promise"), pos);
    class_1799 flintAndSteel = new class_1799(class_1802.field_8884);
    // At damage 63 the single use made by charging breaks the stack, so its count drops to 0 while
    // the used-item stat rises to 1.
    flintAndSteel.method_7974(63);
    assertEquals(class_1269.field_21466, Host.use(player, pos, flintAndSteel));
    assertTrue(charged());
    assertEquals(0, flintAndSteel.method_7947());
    assertEquals(1, stat(class_3468.field_15372.method_14956(class_1802.field_8884)));
    // Only expects firefly particles to appear somewhere within 200 ticks.
    for (int i = 0; i < 200; i++) {
      Host.tick(world, pos);
    }
    assertTrue(world.particles.contains(Particles.FIREFLY));
  }

  @Test
  void chargedShulkerLevitatesLivingEntitiesInTheOpenColumnAbove() {
    Host.place(player, Host.block("shulker"), pos);
    class_1799 membranes = new class_1799(class_1802.field_8614);
    Host.use(player, pos, membranes);
    assertTrue(charged());
    assertEquals(0, membranes.method_7947());
    assertEquals(1, stat(class_3468.field_15372.method_14956(class_1802.field_8614)));
    // Stone at y 75 caps the column. The phantom at 70 below it levitates, the one at 80 above it
    // does not, and the one at x 1.5 is outside the one-block column.
    world.method_8501(new class_2338(0, 75, 0), class_2246.field_10340.method_9564());
    class_1593 below = phantom(0.5, 70, 0.5);
    class_1593 above = phantom(0.5, 80, 0.5);
    class_1593 beside = phantom(1.5, 70, 0.5);
    Host.tick(world, pos);
    assertNotNull(below.method_6112(class_1294.field_5902));
    assertNull(above.method_6112(class_1294.field_5902));
    assertNull(beside.method_6112(class_1294.field_5902));
  }

  @Test
  void goldBlockChargesSphinxWithABurstThenNearbyEntitiesGetRegeneration() {
    Host.place(player, Host.block("sphinx"), pos);
    // Near is 3 blocks away and far is 60.
    class_1593 near = phantom(3.5, 64.5, 0.5);
    class_1593 far = phantom(60.5, 64.5, 0.5);
    Host.use(player, pos, new class_1799(class_1802.field_8494));
    assertTrue(charged());
    // Charging with a gold block throws nearby entities upward straight away.
    assertTrue(near.method_18798().field_1351 > 0);
    for (int i = 0; i < 1000; i++) {
      Host.tick(world, pos);
    }
    // After 1000 ticks the near phantom holds Regeneration amplifier 4 with 20 ticks of duration
    // left.
    assertEquals(4, near.method_6112(class_1294.field_5924).method_5578());
    assertEquals(20, near.method_6112(class_1294.field_5924).method_5584());
    assertNull(far.method_6112(class_1294.field_5924));
  }

  @Test
  void emeraldChargesUndyingWhichKeepsTheEffectOnEntitiesWithinTwenty() {
    Host.place(player, Host.block("undying"), pos);
    Host.use(player, pos, new class_1799(class_1802.field_8687));
    assertTrue(charged());
    assertEquals(1, stat(class_3468.field_15372.method_14956(class_1802.field_8687)));
    // At 10 blocks the phantom gets the effect; at 25 it does not.
    class_1593 near = phantom(10.5, 64.5, 0.5);
    class_1593 far = phantom(25.5, 64.5, 0.5);
    Host.tick(world, pos);
    assertNotNull(near.method_6112(StatusEffects.UNDYING));
    assertNull(far.method_6112(StatusEffects.UNDYING));
  }

  @Test
  void chargingTakesOnlyItsOwnItemAndOnlyOnce() {
    Map<String, class_1792> items = Map.of("promise", class_1802.field_8884, "shulker", class_1802.field_8614,
        "sphinx", class_1802.field_8494, "undying", class_1802.field_8687);
    // Each round places a fresh idol at pos over the last, so the unspecified iteration order of
    // Map.of does not matter.
    items.forEach((name, item) -> {
      Host.place(player, Host.block(name), pos);
      class_1799 wrong = new class_1799(class_1802.field_8803);
      // A wrong item (an egg) returns field_5811 and keeps its count.
      assertEquals(class_1269.field_5811, Host.use(player, pos, wrong), name);
      assertFalse(charged(), name);
      assertEquals(1, wrong.method_7947());
      Host.use(player, pos, new class_1799(item));
      class_1799 again = new class_1799(item);
      // Once charged, a second correct item is refused in the same way: count 1 and damage 0 are
      // untouched.
      assertEquals(class_1269.field_5811, Host.use(player, pos, again), name);
      assertEquals(1, again.method_7947());
      assertEquals(0, again.method_7919());
    });
  }

  @Test
  void outlineShapesAndUndyingsMiddleTurnsWithFacing() {
    // Shapes are given in sixteenths through box(), except sphinx, which is in block units (0.3 to
    // 0.7). The lists are compared whole, so the box order of bird and undying matters.
    Map<String, List<class_238>> shapes = Map.of(
        "attraction", List.of(box(4, 0, 4, 12, 16, 12)), "repulsion", List.of(box(4, 0, 4, 12, 16, 12)),
        "moai", List.of(box(4, 0, 4, 12, 16, 12)), "promise", List.of(box(5, 0, 5, 11, 9, 11)),
        "shulker", List.of(box(0, 0, 0, 16, 4, 16)), "sphinx", List.of(new class_238(0.3F, 0, 0.3F, 0.7F, 1, 0.7F)),
        "bird", List.of(box(1, 0, 1, 15, 3, 15), box(2, 3, 2, 14, 16, 14)),
        "undying", List.of(box(3, 0, 3, 13, 2, 13), box(5, 9, 5, 11, 16, 11), box(5.5, 2, 6, 10.5, 10, 10)));
    shapes.forEach((name, boxes) -> assertEquals(boxes, shape(Host.block(name).method_9564()), name));
    class_2680 turned = Host.block("undying").method_9564().method_11657(AbstractIdol.FACING, class_2350.field_11034);
    // Facing east swaps x and z of undying's third box: x 5.5 to 10.5 and z 6 to 10 become x 6 to
    // 10 and z 5.5 to 10.5.
    assertEquals(box(6, 2, 5.5, 10, 10, 10.5), shape(turned).get(2));
  }

  private List<class_238> shape(class_2680 state) {
    // Flattens the outline shape into its boxes, passing null as the shape context.
    return state.method_26204().method_9530(state, world, pos, null).method_1090();
  }

  /**
   * box(4,0,4,12,16,12) gives 0.25,0,0.25 to 0.75,1,0.75.
   */
  private static class_238 box(double x1, double y1, double z1, double x2, double y2, double z2) {
    return new class_238(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16);
  }
}
