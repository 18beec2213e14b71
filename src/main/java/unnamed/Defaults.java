/*
 * Exposes a single shared companion, built once with a null argument.
 */
package unnamed;

public abstract class Defaults {

  public static final DefaultsCompanion Companion = new DefaultsCompanion(null);
}
