/*
 * Holds a single Holder reference, set once in the constructor.
 */
package unnamed;

public final class HolderWrapper {
    public final Holder holder;

    public HolderWrapper(Holder holder) {
        this.holder = holder;
    }
}
