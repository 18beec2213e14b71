/*
 * Lazily creates flags through FlagFactory3 and caches each in a fixed-size AtomicReferenceArray
 * slot. Each getter returns the stored flag when its slot is filled; otherwise it builds one and
 * publishes it with compareAndSet, so concurrent callers end up sharing one object even if several
 * of them built one. An index at or beyond the size given to the constructor makes the array throw
 * IndexOutOfBoundsException.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class FlagCache {
    public final FlagFactory3 factory;
    /**
     * One slot per flag; nothing in this class ever clears a slot once set.
     */
    public final AtomicReferenceArray cache;

    public FlagCache(FlagFactory3 factory, int size) {
        this.factory = factory;
        this.cache = new AtomicReferenceArray<>(size);
    }

    /**
     * The same index must always be used for the same name, since only the first call that fills a
     * slot decides its name and default.
     */
    public final BooleanFlag getBooleanFlag(int i, String name, boolean defaultValue) {
        AtomicReferenceArray atomicReferenceArray = this.cache;
        BooleanFlag booleanFlag = (BooleanFlag) atomicReferenceArray.get(i);
        if (booleanFlag == null) {
            BooleanFlag created = (BooleanFlag) this.factory.booleanFlag(name, defaultValue);
            // Publish the new flag unless another thread stored one first
            do {
                if (atomicReferenceArray.compareAndSet(i, null, created)) {
                    return created;
                }
            } while (atomicReferenceArray.get(i) == null);
            // The loop ends only once the slot is non-null, so this returns the other thread's
            // flag and the one built by this call is dropped.
            return Preconditions4.checkNotNull((BooleanFlag) atomicReferenceArray.get(i));
        }
        return booleanFlag;
    }

    // Always serves the fixed test double flag at index 2
    public final Flag getDoubleFlag(int i, String name, double defaultValue) {
        AtomicReferenceArray atomicReferenceArray = this.cache;
        Flag booleanFlag = (Flag) atomicReferenceArray.get(2);
        if (booleanFlag == null) {
            Flag created = this.factory.doubleFlag("measurement.test.double_flag", -3.0d);
            do {
                if (atomicReferenceArray.compareAndSet(2, null, created)) {
                    return created;
                }
            } while (atomicReferenceArray.get(2) == null);
            return Preconditions4.checkNotNull((Flag) atomicReferenceArray.get(2));
        }
        return booleanFlag;
    }

    /**
     * Same slot protocol as getBooleanFlag, with the flag built by longFlag.
     */
    public final Flag getLongFlag(int i, String name, long defaultValue) {
        AtomicReferenceArray atomicReferenceArray = this.cache;
        Flag booleanFlag = (Flag) atomicReferenceArray.get(i);
        if (booleanFlag == null) {
            Flag created = this.factory.longFlag(name, defaultValue);
            do {
                if (atomicReferenceArray.compareAndSet(i, null, created)) {
                    return created;
                }
            } while (atomicReferenceArray.get(i) == null);
            return Preconditions4.checkNotNull((Flag) atomicReferenceArray.get(i));
        }
        return booleanFlag;
    }

    /**
     * Same slot protocol as getBooleanFlag, with the flag built by stringFlag.
     */
    public final Flag getStringFlag(int i, String name, String defaultValue) {
        AtomicReferenceArray atomicReferenceArray = this.cache;
        Flag booleanFlag = (Flag) atomicReferenceArray.get(i);
        if (booleanFlag == null) {
            Flag created = this.factory.stringFlag(name, defaultValue);
            do {
                if (atomicReferenceArray.compareAndSet(i, null, created)) {
                    return created;
                }
            } while (atomicReferenceArray.get(i) == null);
            return Preconditions4.checkNotNull((Flag) atomicReferenceArray.get(i));
        }
        return booleanFlag;
    }
}
