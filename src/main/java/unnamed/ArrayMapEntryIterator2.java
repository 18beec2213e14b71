package unnamed;

import java.util.Map;

public final class ArrayMapEntryIterator2 extends KeyValueBufferIterator {
    public static final int $stable = 8;

    @Override // java.util.Iterator
    public Map.Entry<Object, Object> next() {
        // The iterator must only be advanced while another key remains. The check guards against
        // reading past the filled part of the buffer.
        AssertionsKt.assert_(hasNextKey());
        int index = this.index;
        // Keys and values are stored in pairs, so advance by two
        this.index = index + 2;
        return new MapEntry(this.buffer[index], this.buffer[index + 1]);
    }
}
