/*
 * Iterates an Object array from a starting position and carries a moshi JsonReader.Token
 * alongside; clone gives a separate cursor at the same position.
 */
package unnamed;

import com.squareup.moshi.JsonReader;

import java.util.Iterator;

public final class TokenArrayIterator implements Iterator, Cloneable {
    public final Object[] items;
    public int position;
    public final JsonReader.Token token;

    public TokenArrayIterator(JsonReader.Token token, Object[] items, int position) {
        this.token = token;
        this.items = items;
        this.position = position;
    }

    @Override
    public final Object clone() {
        // The array is shared, not copied, so only position is independent between clones.
        TokenArrayIterator it = new TokenArrayIterator(this.token, this.items, this.position);
        return it;
    }

    @Override
    public boolean hasNext() {
        return this.position < this.items.length;
    }

    @Override
    public Object next() {
        // next does not check hasNext; position is advanced before the read, so a read past the
        // end throws ArrayIndexOutOfBoundsException.
        int index = this.position;
        this.position = index + 1;
        return this.items[index];
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
