/*
 * Checks the wiring around the idols rather than their jobs. It covers registration under the mod
 * id, the client's particle factories, the firefly's size and alpha over its life, the Undying
 * effect's handling of damage, and the push from Utils.ExplodeThrow. Each test calls Host.start()
 * for a fresh world, and the firefly test reads the particle's alpha by reflection.
 */
package elrevel.lostidols;

import static org.junit.jupiter.api.Assertions.*;

import elrevel.lostidols.idols.AbstractIdol;
import elrevel.lostidols.init.Blocks;
import elrevel.lostidols.init.Particles;
import elrevel.lostidols.init.Sounds;
import elrevel.lostidols.init.Statistics;
import elrevel.lostidols.init.StatusEffects;

import java.lang.reflect.Field;
import java.util.List;

import net.fabricmc.fabric.api.client.particle.v1.FabricSpriteProvider;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.minecraft.class_1268;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1593;
import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2400;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3468;
import net.minecraft.class_4003;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

/**
 * The mod's start, its client start, the Undying effect and the throw-back burst.
 */
class LostIdolsTest {
  private static class_2960 id(String name) {
    return new class_2960(LostIdols.MOD_ID, name);
  }

  private static <T> void assertRegistered(class_2378<T> registry, T entry, String name) {
    // Passes only if the registry reports exactly lostidols:name for the entry.
    assertEquals(id(name), registry.method_10221(entry), name);
  }

  @Test
  void startRegistersEverythingUnderTheModId() throws Exception {
    Host.start();
    for (String name : List.of("attraction", "bird", "moai", "promise", "repulsion", "shulker", "sphinx", "undying")) {
      class_2248 idol = Host.block(name);
      // Ties names to classes: the idol registered as "moai" must have a class whose simple name
      // lowercases to "moai".
      assertEquals(name, idol.getClass().getSimpleName().toLowerCase());
      assertSame(idol, ((class_1747) class_7923.field_41178.method_10223(id(name))).method_7711());
      // The shared block entity type must accept each idol's default state.
      assertTrue(Blocks.IDOL_BLOCK_ENTITY.method_20526(idol.method_9564()), name);
    }
    assertRegistered(class_7923.field_41181, Blocks.IDOL_BLOCK_ENTITY, "idol_block_entity");
    assertRegistered(class_7923.field_41172, Sounds.MOAI_SPIT_EVENT, "moai_spit_event");
    assertRegistered(class_7923.field_41172, Sounds.MOAI_GROW_EVENT, "moai_grow_event");
    assertRegistered(class_7923.field_41172, Sounds.PROMISE_CHARGE, "promise_charge");
    assertRegistered(class_7923.field_41172, Sounds.UNDYING_CHARGE, "undying_charge");
    assertRegistered(class_7923.field_41172, Sounds.UNDYING_ACTIVATE, "undying_activate");
    assertRegistered(class_7923.field_41172, Sounds.SHULKER_CHARGE, "shulker_charge");
    assertRegistered(class_7923.field_41172, Sounds.SPHINX_CHARGE, "sphinx_charge");
    assertRegistered(class_7923.field_41180, Particles.UNDYING, "undying");
    assertRegistered(class_7923.field_41180, Particles.FIREFLY, "firefly");
    assertRegistered(class_7923.field_41180, Particles.PHANTOM_RAY, "phantom_ray");
    assertRegistered(class_7923.field_41180, Particles.STREAM, "stream");
    assertRegistered(class_7923.field_41183, Statistics.POP_MOAI_IDOL, "pop_moai_idol");
    assertRegistered(class_7923.field_41183, Statistics.UNDYING_IDOL, "undying_idol");
    assertRegistered(class_7923.field_41174, StatusEffects.UNDYING, "undying");
  }

  @Test
  void clientMakesFirefliesThatGrowBlinkFadeAndDieAtTheirMaxAge() throws Exception {
    Host.start();
    for (class_2400 type : List.of(Particles.UNDYING, Particles.FIREFLY, Particles.PHANTOM_RAY, Particles.STREAM)) {
      assertNotNull(ParticleFactoryRegistry.getInstance().get(type));
    }
    class_4003 firefly = (class_4003) ParticleFactoryRegistry.getInstance().get(Particles.FIREFLY).create(new FabricSpriteProvider() {})
        .method_3090(Particles.FIREFLY, new class_638(), 0, 0, 0, 0, 0, 0);
    // The alpha value is read through reflection on field_3841 of class_703.
    Field alpha = class_703.class.getDeclaredField("field_3841");
    alpha.setAccessible(true);
    // Size starts at 0; after 16 ticks it is positive while alpha is still below 0.1.
    assertEquals(0.0F, firefly.method_18132(0.0F));
    int age = 0;
    for (; age < 16; age++) {
      firefly.method_3070();
    }
    float fullSize = firefly.method_18132(0.0F);
    assertTrue(fullSize > 0.0F);
    assertTrue(alpha.getFloat(firefly) < 0.1F);
    // By 31 ticks the firefly has brightened past 0.9 alpha.
    for (; age < 31; age++) {
      firefly.method_3070();
    }
    assertTrue(alpha.getFloat(firefly) > 0.9F);
    // At its max age it is still alive, keeps its full size and has faded back to about 0.
    for (; age < firefly.method_3082(); age++) {
      firefly.method_3070();
    }
    assertTrue(firefly.method_3086());
    assertEquals(fullSize, firefly.method_18132(0.0F));
    assertEquals(0.0F, alpha.getFloat(firefly), 1.0E-4F);
    // One tick past max age it is no longer alive.
    firefly.method_3070();
    assertFalse(firefly.method_3086());
  }

  @Test
  void undyingEffectLeavesAPlayerAtOneHealthWithRegeneration() throws Exception {
    class_3218 world = Host.start();
    class_3222 player = Host.spawn(new class_3222(world), 0, 64, 0);
    player.method_6092(new class_1293(StatusEffects.UNDYING, 10, 0));
    // 30 damage is lethal without the effect, as the next test shows. With the effect the player
    // is left at 1 health, the effect is gone, Regeneration amplifier 1 lasts 100 ticks, and the
    // particle, sound and stat all follow.
    player.method_5643(world.method_48963().method_48815(null, null), 30.0F);
    assertEquals(1.0F, player.method_6032());
    assertNull(player.method_6112(StatusEffects.UNDYING));
    assertEquals(100, player.method_6112(class_1294.field_5924).method_5584());
    assertEquals(1, player.method_6112(class_1294.field_5924).method_5578());
    assertTrue(world.particles.contains(Particles.UNDYING));
    assertTrue(world.sounds.contains(Sounds.UNDYING_ACTIVATE));
    assertEquals(1, player.method_14248().method_15025(class_3468.field_15419.method_14956(Statistics.UNDYING_IDOL)));
  }

  @Test
  void undyingEffectLeavesBypassingNonLethalAndTotemSavedDamageAlone() throws Exception {
    class_3218 world = Host.start();
    class_1309 bypassed = undying(Host.spawn(new class_1593(class_1299.field_6078, world), 0, 64, 0));
    // method_48829 damage is not stopped: the phantom ends at 0 despite the effect.
    bypassed.method_5643(world.method_48963().method_48829(), 30.0F);
    assertEquals(0.0F, bypassed.method_6032());
    class_3222 without = Host.spawn(new class_3222(world), 0, 64, 0);
    // Without the effect the player dies and the Undying stat stays 0.
    without.method_5643(world.method_48963().method_48815(null, null), 30.0F);
    assertEquals(0.0F, without.method_6032());
    assertEquals(0, without.method_14248().method_15025(class_3468.field_15419.method_14956(Statistics.UNDYING_IDOL)));
    class_1309 hurt = undying(Host.spawn(new class_1593(class_1299.field_6078, world), 0, 64, 0));
    // A hit of 5 takes 20 to 15 and leaves the effect in place.
    hurt.method_5643(world.method_48963().method_48815(null, null), 5.0F);
    assertEquals(15.0F, hurt.method_6032());
    assertNotNull(hurt.method_6112(StatusEffects.UNDYING));
    class_1309 totem = undying(Host.spawn(new class_3222(world), 0, 64, 0));
    // A totem in the off hand saves the player first: it is used up, health is 1, the effect stays
    // and no Regeneration is added.
    totem.method_6122(class_1268.field_5810, new class_1799(class_1802.field_8288));
    totem.method_5643(world.method_48963().method_48815(null, null), 30.0F);
    assertEquals(1.0F, totem.method_6032());
    assertEquals(0, totem.method_5998(class_1268.field_5810).method_7947());
    assertNotNull(totem.method_6112(StatusEffects.UNDYING));
    assertNull(totem.method_6112(class_1294.field_5924));
  }

  private static class_1309 undying(class_1309 entity) {
    entity.method_6092(new class_1293(StatusEffects.UNDYING, 10, 0));
    return entity;
  }

  @Test
  void explodeThrowPushesNearerEntitiesHarderAndUpwardAndLeavesThoseBeyondTheRadius() throws Exception {
    class_3218 world = Host.start();
    class_1593 near = Host.spawn(new class_1593(class_1299.field_6078, world), 2, 64, 0);
    // Near is 2 blocks east and farther is 6 north. Corner is about 13.9 away (the square root of
    // 64+64+64), beyond the radius of 10.
    class_1593 farther = Host.spawn(new class_1593(class_1299.field_6078, world), 0, 64, -6);
    class_1593 corner = Host.spawn(new class_1593(class_1299.field_6078, world), 8, 72, 8);
    Utils.ExplodeThrow(new class_243(0, 64, 0), world, 10.0F);
    // The nearer entity is pushed harder, and each is pushed away from the centre and upward.
    assertTrue(near.method_18798().method_1033() > farther.method_18798().method_1033());
    assertTrue(near.method_18798().field_1352 > 0 && near.method_18798().field_1351 > 0);
    assertTrue(farther.method_18798().field_1350 < 0 && farther.method_18798().field_1351 > 0);
    assertTrue(near.field_6037);
    // Beyond the radius, velocity stays 0 and field_6037 stays false, while the pushed near
    // phantom has it set.
    assertEquals(0.0, corner.method_18798().method_1033());
    assertFalse(corner.field_6037);
  }
}
