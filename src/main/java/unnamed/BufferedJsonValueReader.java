/*
 * Wraps a delegate stream for an owning b. On close it parses everything collected in the buffer
 * as a single JSON value, hands that value to the owner's o method, and then increments the
 * owner's c0 entry for the enclosing level.
 */
package unnamed;

import com.squareup.moshi.JsonReader;

public final class BufferedJsonValueReader extends ForwardingStream {
    public final com.squareup.moshi.b reader;
    public final ByteSourceBuffer source;

    public BufferedJsonValueReader(com.squareup.moshi.b owner, ByteSourceBuffer delegate, ByteSourceBuffer buffer) {
        super(delegate);
        this.reader = owner;
        this.source = buffer;
    }

    @Override
    public void close() {
        com.squareup.moshi.b owner = this.reader;
        // When m() is not 9 or slot j0[Z] is already filled, it reports through ErrorLogger2 and
        // writes nothing.
        if (owner.m() != 9 || owner.j0[owner.Z] != null) {
            ErrorLogger2.fail();
            return;
        }
        owner.Z--;
        Object jsonValue = JsonReader.of(this.source).readJsonValue();
        boolean z = owner.f0;
        // f0 is forced to true only while o runs, and is restored on both the normal path and the
        // throwing path.
        owner.f0 = true;
        try {
            owner.o(jsonValue);
            owner.f0 = z;
            int[] pathIndices = owner.c0;
            // The c0 index is computed from Z after o returns, not from the value decremented
            // above.
            int i = owner.Z - 1;
            pathIndices[i] = pathIndices[i] + 1;
        } catch (Throwable th) {
            owner.f0 = z;
            throw th;
        }
    }
}
