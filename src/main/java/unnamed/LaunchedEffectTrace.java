/*
 * Shared context element named "Compose:LaunchedEffect", reached through INSTANCE.
 */
package unnamed;

public final class LaunchedEffectTrace extends NamedContextElement {
   public static final LaunchedEffectTrace INSTANCE = new LaunchedEffectTrace("Compose:LaunchedEffect");

   public LaunchedEffectTrace(String name) {
      super(name);
   }
}
