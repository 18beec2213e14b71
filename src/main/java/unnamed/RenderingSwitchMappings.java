/*
 * Maps enum constants to case numbers for switches over RenderingFormat and
 * ParameterNameRenderingPolicy. Each array is indexed by ordinal and holds a 1-based case: PLAIN 1
 * and HTML 2, ALL 1, ONLY_NON_SYNTHESIZED 2 and NONE 3.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.renderer.ParameterNameRenderingPolicy;
import kotlin.reflect.jvm.internal.impl.renderer.RenderingFormat;

public abstract class RenderingSwitchMappings {
   public static final int[] $EnumSwitchMapping$0;
   public static final int[] $EnumSwitchMapping$1;

   static {
      int[] formats = new int[RenderingFormat.values().length];

      try {
         // Each entry is guarded on its own. A constant missing at run time raises
         // NoSuchFieldError, which is ignored and leaves 0, so that value matches no case.
         formats[RenderingFormat.PLAIN.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         formats[RenderingFormat.HTML.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      $EnumSwitchMapping$0 = formats;
      int[] policies = new int[ParameterNameRenderingPolicy.values().length];

      try {
         policies[ParameterNameRenderingPolicy.ALL.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         policies[ParameterNameRenderingPolicy.ONLY_NON_SYNTHESIZED.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         policies[ParameterNameRenderingPolicy.NONE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }

      $EnumSwitchMapping$1 = policies;
   }
}
