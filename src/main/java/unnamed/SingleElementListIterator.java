/*
 * List iterator over one element: next and previous both return the stored value and move the
 * index by one, within bounds checked by the base iterator, which is given a size of 1.
 */
package unnamed;

public final class SingleElementListIterator extends BaseListIterator {
    public final Object value;

    public SingleElementListIterator(Object obj, int i) {
        super(i, 1);
        this.value = obj;
    }

    @Override
    public Object next() {
        checkHasNext$kotlinx_collections_immutable();
        setIndex(getIndex() + 1);
        return this.value;
    }

    @Override
    public Object previous() {
        checkHasPrevious$kotlinx_collections_immutable();
        setIndex(getIndex() - 1);
        return this.value;
    }
}
