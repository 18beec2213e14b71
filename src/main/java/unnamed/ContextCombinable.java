/*
 * Interface for values that combine with another through plus, with a shared Companion singleton.
 */
package unnamed;

public interface ContextCombinable {

  public ContextCombinable plus(ContextCombinable context);

  public static final ContextCombinableCompanion Companion = ContextCombinableCompanion.INSTANCE;
}
