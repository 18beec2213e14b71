/*
 * Abstract type whose only member is one shared static companion instance.
 */
package unnamed;

public abstract class AbstractHolder {

    public static final AbstractHolderCompanion Companion = new AbstractHolderCompanion(null);
}
