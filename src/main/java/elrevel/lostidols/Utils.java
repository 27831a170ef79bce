/*
 * Pushes each living entity inside a sphere around a point outward and upward, with a push that
 * falls linearly from full strength at the point to zero at the radius.
 */
package elrevel.lostidols;

import java.util.Iterator;
import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class Utils {
  public static void ExplodeThrow(class_243 origin, class_3218 world, float radius) {
    // The cube reaches radius along each axis, so its corners lie outside the sphere; the distance
    // test below drops entities found there.
    class_238 box = new class_238(
        new class_243(origin.method_10216() - radius, origin.method_10214() - radius, origin.method_10215() - radius),
        new class_243(origin.method_10216() + radius, origin.method_10214() + radius, origin.method_10215() + radius));
    List<class_1297> entityList = world.method_8335(null, box);
    Iterator<class_1297> iter = entityList.iterator();
    while (iter.hasNext()) {
      class_1297 ent = iter.next();
      if (ent instanceof class_1309) {
        class_1309 livingEntity = (class_1309) ent;
        // With radius 20, an entity 5 blocks away gets effect 1 - 5/20 = 0.75, while one 20 or
        // more blocks away gets 0 or less and is skipped.
        double effect = 1.0D - ent.method_19538().method_1022(origin) / radius;
        if (effect <= 0.0D) {
          continue;
        }
        // The particle and sound are played at the origin once for each entity pushed.
        world.method_14199(class_2398.field_11236, origin.method_10216(), origin.method_10214(),
            origin.method_10215(), 1, 0.0D, 0.0D, 0.0D, 0.0D);
        world.method_43128(null, origin.method_10216(), origin.method_10214(), origin.method_10215(),
            class_3417.field_15152, class_3419.field_15245, 1.0F, 1.0F);
        // The vertical part is fixed at 2 before normalising, so an entity standing right above or
        // below the origin is pushed straight up.
        class_243 dir = (new class_243(livingEntity.method_19538().field_1352 - origin.method_10216(), 2.0D,
            livingEntity.method_19538().field_1350 - origin.method_10215())).method_1029();
        livingEntity.field_6037 = true;
        livingEntity.method_18799(dir.method_1021(effect));
      }
    }
  }
}
