/*
 * Read-only List view of Characters backed directly by a char array. The boxed List methods check
 * the argument type, unbox it and delegate to the primitive overloads, which search the array
 * through ArrayUtils; get boxes each element as it is read.
 */
package unnamed;

import java.util.RandomAccess;

public final class CharArrayList extends IndexedList implements RandomAccess {
    public final char[] chars;

    public boolean contains(char c) {
        return ArrayUtils.contains(chars, c);
    }

    public int indexOf(char c) {
        return ArrayUtils.indexOf(chars, c);
    }

    public int lastIndexOf(char c) {
        return ArrayUtils.lastIndexOf(chars, c);
    }

    public CharArrayList(char[] arr) {
        super(0);
        // Keeps the caller's array reference, not a copy, so later writes to that array show
        // through this list.
        this.chars = arr;
    }

    @Override
    public final boolean contains(Object object) {
        // A null or non-Character argument gives false here and -1 in the index methods instead of
        // throwing.
        if (!(object instanceof Character)) {
            return false;
        }
        return contains(((Character)object).charValue());
    }

    @Override
    public Character get(int index) {
        return Character.valueOf(this.chars[index]);
    }

    @Override
    public int getSize() {
        return this.chars.length;
    }

    @Override
    public boolean isEmpty() {
        return this.chars.length == 0;
    }

    @Override
    public final int indexOf(Object object) {
        if (!(object instanceof Character)) {
            return -1;
        }
        return indexOf(((Character)object).charValue());
    }

    @Override
    public final int lastIndexOf(Object object) {
        if (!(object instanceof Character)) {
            return -1;
        }
        return lastIndexOf(((Character)object).charValue());
    }
}
