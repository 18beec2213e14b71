/*
 * Base for Compose StateObject implementations that also record, in an atomic bit set, which
 * reader kinds have read them. Subclasses supply the state record chain. recordReadIn sets bits
 * and isReadIn tests them.
 */
package unnamed;

import androidx.compose.runtime.AtomicInt;

import java.util.concurrent.atomic.AtomicInteger;
import androidx.compose.runtime.snapshots.StateObject;
import androidx.compose.runtime.snapshots.StateRecord;

public abstract class ReadableStateHolder implements StateObject {
    public static final int $stable;
    public final AtomicInt readFlags;

    public ReadableStateHolder() {
        this.readFlags = new AtomicInt(0);
    }

    @Override
    public abstract StateRecord getFirstStateRecord();

    public final boolean isReadIn_h_f27i8$runtime(final int n) {
        // True when any bit of n is set. For example, flags 0b01 with n 0b10 give false, and with
        // n 0b11 give true.
        return (ReaderKind.constructor_impl(this.readFlags.get()) & n) != 0;
    }

    @Override
    public abstract void prependStateRecord(final StateRecord p0);

    // Atomically adds the reader bits unless they are already set.
    public final void recordReadIn_h_f27i8$runtime(final int n) {
        AtomicInteger readFlags;
        int constructor_impl;
        // Compare-and-set loop. Each retry rereads the flags, so bits set by a concurrent writer
        // are kept. It exits early when any bit of n is already present.
        do {
            readFlags = this.readFlags;
            constructor_impl = ReaderKind.constructor_impl(readFlags.get());
            if ((constructor_impl & n) != 0) {
                return;
            }
        } while (!readFlags.compareAndSet(constructor_impl, ReaderKind.constructor_impl(constructor_impl | n)));
    }

    static {
        $stable = 8;
    }
}
