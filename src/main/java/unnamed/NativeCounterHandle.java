/*
 * Wraps a native shared counter addressed by a pointer. Reads and increments are forwarded to the
 * NativeSharedCounter's native methods along with that pointer.
 */
package unnamed;

import androidx.datastore.core.NativeSharedCounter;

public final class NativeCounterHandle implements CounterHandle {
    public final NativeSharedCounter counter;

    /**
     * Passed unchanged to each native call; this class never changes or frees it.
     */
    public final long nativePtr;

    public NativeCounterHandle(final NativeSharedCounter counter, final long nativePtr) {
        this.counter = counter;
        this.nativePtr = nativePtr;
    }

    @Override
    public int getValue() {
        return this.counter.nativeGetCounterValue(this.nativePtr);
    }

    @Override
    public int incrementAndGetValue() {
        return this.counter.nativeIncrementAndGetCounterValue(this.nativePtr);
    }
}
