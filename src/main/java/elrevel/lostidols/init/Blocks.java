/*
 * Collects the eight idol blocks in a name-keyed map as the static fields initialise, builds one
 * block entity type that covers all of them, and registers blocks, block items and that type when
 * register() runs. The map must be filled before IDOL_BLOCK_ENTITY is built, and the top-to-bottom
 * order of the static fields ensures this. register() then walks the same map, so every idol gets
 * a block and an item under the mod id, with its map key as the path.
 */
package elrevel.lostidols.init;

import elrevel.lostidols.LostIdols;
import elrevel.lostidols.blockentity.IdolBlockEntity;
import elrevel.lostidols.idols.Attraction;
import elrevel.lostidols.idols.Bird;
import elrevel.lostidols.idols.Moai;
import elrevel.lostidols.idols.Promise;
import elrevel.lostidols.idols.Repulsion;
import elrevel.lostidols.idols.Shulker;
import elrevel.lostidols.idols.Sphinx;
import elrevel.lostidols.idols.Undying;

import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

/**
 * The idol blocks, their block items and the block entity type they share.
 */
public class Blocks {
  /**
   * Insertion order is kept, so registration and the block array handed to the block entity type
   * both follow the field order. Keys are registry paths, and a repeated name would replace the
   * earlier entry and drop that block from registration.
   */
  private static final Map<String, class_2248> BLOCKS = new LinkedHashMap<>();

  public static final Attraction ATTRACTION = add("attraction", new Attraction(class_4970.class_2251.method_9637()));
  public static final Bird BIRD = add("bird", new Bird(class_4970.class_2251.method_9637()));
  public static final Moai MOAI = add("moai", new Moai(class_4970.class_2251.method_9637()));
  public static final Promise PROMISE = add("promise", new Promise(class_4970.class_2251.method_9637()));
  public static final Repulsion REPULSION = add("repulsion", new Repulsion(class_4970.class_2251.method_9637()));
  public static final Shulker SHULKER = add("shulker", new Shulker(class_4970.class_2251.method_9637()));
  public static final Sphinx SPHINX = add("sphinx", new Sphinx(class_4970.class_2251.method_9637()));
  public static final Undying UNDYING = add("undying", new Undying(class_4970.class_2251.method_9637()));

  /**
   * Must stay below the idol fields. Static initialisers run top to bottom, so moving this line up
   * would build the type from an empty map, and no idol would be valid for it.
   */
  public static final class_2591<IdolBlockEntity> IDOL_BLOCK_ENTITY = FabricBlockEntityTypeBuilder.create(IdolBlockEntity::new,
      BLOCKS.values().toArray(new class_2248[0])).build();

  /**
   * Registers each idol with its block item, then the idol block entity type.
   */
  public static void register() {
    BLOCKS.forEach((name, block) -> {
      // The block and its item share one id: "moai" gives lostidols:moai in both registries.
      class_2960 id = new class_2960(LostIdols.MOD_ID, name);
      class_2378.method_10230(class_7923.field_41175, id, block);
      class_2378.method_10230(class_7923.field_41178, id, new class_1747(block, new class_1792.class_1793()));
    });
    // Registered after the loop under its own path, idol_block_entity.
    class_2378.method_10230(class_7923.field_41181, new class_2960(LostIdols.MOD_ID, "idol_block_entity"), IDOL_BLOCK_ENTITY);
  }

  /**
   * Returns the block with its own type, so each field can keep its subclass.
   */
  private static <T extends class_2248> T add(String name, T block) {
    BLOCKS.put(name, block);
    return block;
  }
}
