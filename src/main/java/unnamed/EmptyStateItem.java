/*
 * A TypedBase item constructed with the value 0 and no state of its own.
 */
package unnamed;

public final class EmptyStateItem extends TypedBase {

    public EmptyStateItem() {
        super(0);
    }
}
