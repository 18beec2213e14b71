/*
 * Maps Proxy.Type ordinals to case numbers: DIRECT gets 1, every other type keeps 0.
 */
package unnamed;

import java.net.Proxy;

// Switch table over Proxy.Type used by when-expressions.
public abstract class ProxyTypeSwitchMap {
   public static final int[] $EnumSwitchMapping$0;

   static {
      int[] mapping = new int[Proxy.Type.values().length];
      // A missing DIRECT constant leaves the table all zero.
      try {
         mapping[Proxy.Type.DIRECT.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      $EnumSwitchMapping$0 = mapping;
   }
}
