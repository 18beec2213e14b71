package unnamed;

/**
 * Only the first non-null value sticks; later sets are ignored, and setting null while empty
 * leaves it null.
 */
public final class WriteOnceDelegate {
    public Object value;

    public final Object getValue(Object obj, PropertyMetadata property) {
        return this.value;
    }

    public final void setValue(Object obj, PropertyMetadata property, Object t) {
        Object t2 = this.value;
        if (t2 == null) {
            t2 = t;
        }
        this.value = t2;
    }
}
