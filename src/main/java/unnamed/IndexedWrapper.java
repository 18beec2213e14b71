/*
 * Holds a mutable WrappedNode together with an int afterGroupIndex, each readable and replaceable
 * through its own getter and setter.
 */
package unnamed;

public class IndexedWrapper implements Wrapper {
    public static final int $stable = 8;
    public WrappedNode wrapped;
    public int afterGroupIndex;

    public final int getAfterGroupIndex() {
        return this.afterGroupIndex;
    }

    @Override
    public WrappedNode getWrapped() {
        return this.wrapped;
    }

    public final void setAfterGroupIndex(int i) {
        this.afterGroupIndex = i;
    }

    @Override
    public void setWrapped(WrappedNode wrappedNode) {
        this.wrapped = wrappedNode;
    }

    /**
     * Both fields are set as given; no range check is done on the index.
     */
    public IndexedWrapper(WrappedNode wrappedNode, int i) {
        this.wrapped = wrappedNode;
        this.afterGroupIndex = i;
    }
}
