/*
 * Track selection built over a one-element array holding primary, with 0 as the last superclass
 * argument.
 */
package unnamed;

public final class ArrayValueHolder extends BaseTrackSelection {
    public ArrayValueHolder(ResourceContext resourceContext, int primary, int secondary, int tertiary, Object extra) {
        super(resourceContext, new int[]{primary}, 0);
    }
}
