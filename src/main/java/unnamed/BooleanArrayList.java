/*
 * Presents a boolean array as a random-access list of Boolean. Size, emptiness and get read the
 * array directly. The Object overloads of contains, indexOf and lastIndexOf unbox a Boolean
 * argument and pass it to the primitive overloads, which delegate the scan to ArrayUtilsKt.
 */
package unnamed;

import java.util.RandomAccess;

public final class BooleanArrayList extends IndexedList implements RandomAccess {
    /**
     * Stored as given, not copied, so later writes to this array show through get and every
     * lookup.
     */
    public final boolean[] values;

    public BooleanArrayList(boolean[] values) {
        super(0);
        this.values = values;
    }

    public boolean contains(boolean value) {
        return ArrayUtilsKt.contains(this.values, value);
    }

    public int indexOf(boolean value) {
        return ArrayUtilsKt.indexOf(this.values, value);
    }

    public int lastIndexOf(boolean value) {
        return ArrayUtilsKt.lastIndexOf(this.values, value);
    }

    @Override
    public final boolean contains(Object obj) {
        // A null or non-Boolean argument can never equal a boolean element, so no scan is done.
        if (!(obj instanceof Boolean)) {
            return false;
        }
        Boolean bool = (Boolean) obj;
        return contains(bool.booleanValue());
    }

    @Override
    public Boolean get(int i) {
        // Autoboxes the element; an index outside 0 to length-1 throws
        // ArrayIndexOutOfBoundsException.
        return this.values[i];
    }

    @Override
    public int getSize() {
        return this.values.length;
    }

    @Override
    public final int indexOf(Object obj) {
        // -1 means not found, the same answer as for a Boolean that is absent.
        if (!(obj instanceof Boolean)) {
            return -1;
        }
        Boolean bool = (Boolean) obj;
        return indexOf(bool.booleanValue());
    }

    @Override
    public boolean isEmpty() {
        return this.values.length == 0;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Boolean)) {
            return -1;
        }
        Boolean bool = (Boolean) obj;
        return lastIndexOf(bool.booleanValue());
    }
}
