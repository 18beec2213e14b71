/*
 * Immutable pair of an IndexTarget and an int index, both fixed at construction.
 */
package unnamed;

public final class TypedIndex {
    public final IndexTarget target;
    public final int index;

    public TypedIndex(IndexTarget target, int i) {
        this.target = target;
        this.index = i;
    }
}
