/*
 * Holds an int of bit flags as snapshot-aware state. Reads go through SnapshotKt.readable on the
 * head record. Writes take the snapshot lock, get a writable record for the current snapshot,
 * store the new value, and then report the write. FlagsStateRecord carries the int and copies it
 * whenever the snapshot system creates or assigns records. Both update methods work out the new
 * value from the current record and skip the whole write when no bit would change.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.StateRecord;

public final class FlagsState implements StateHolder4 {
    public static final int $stable = 8;
    public FlagsStateRecord state;

    public FlagsState(int flags) {
        this.state = new FlagsStateRecord(Snapshot2.Companion.getCurrent().getSnapshotId(), flags);
    }

    public final boolean getFlag(int mask) {
        return (getFlags() & mask) != 0;
    }

    public final int getFlags() {
        return ((FlagsStateRecord) SnapshotKt.readable(state, this)).getValue();
    }

    @Override
    public StateRecord getFirstStateRecord() {
        return this.state;
    }

    @Override
    public void prependStateRecord(StateRecord value) {
        this.state = (FlagsStateRecord)value;
    }

    public final void updateFlag(int mask, boolean flag) {
        // Turns a boolean into bits for the given mask. For example, updateFlag(4, true) calls
        // updateFlags(4, 4), and updateFlag(4, false) calls updateFlags(4, 0), which clears that
        // bit.
        updateFlags(mask, flag ? mask : 0);
    }

    public final void updateFlags(int mask, int flags) {
        int current = SnapshotKt.current(state).getValue();
        // The flags argument is not masked, so bits outside the mask are also set. For example,
        // with current 0b0101, mask 0b0100 and flags 0, the result is 0b0001.
        int newValue = (current & ~mask) | flags; // Remove the previous flag and add the new flag.
        Snapshot2 snapshot = null;
        // Leaving out an unchanged value avoids creating a writable record and sending a write
        // notification.
        if (current != newValue) {
            StateRecord currentState = state;

            synchronized(SnapshotKt.getLock()) {
                snapshot = Snapshot2.Companion.getCurrent();
                ((FlagsStateRecord)SnapshotKt.writableRecord(currentState, this, snapshot)).setValue(newValue);
            }

            // Notification happens after the lock is released, using the snapshot captured while
            // the lock was held.
            SnapshotKt.notifyWrite(snapshot, this);
        }
    }

    public static final class FlagsStateRecord extends StateRecord {
        public int value;

        public final int getValue() {
            return this.value;
        }

        public final void setValue(int value) {
            this.value = value;
        }

        public FlagsStateRecord(long snapshotId, int value) {
            super(snapshotId);
            this.value = value;
        }

        @Override
        public void assign(StateRecord value) {
            this.value = ((FlagsStateRecord)value).value;
        }

        @Override
        public StateRecord create() {
            return this.create(Snapshot2.Companion.getCurrent().getSnapshotId());
        }

        @Override
        public StateRecord create(long snapshotId) {
            return new FlagsStateRecord(snapshotId, this.value);
        }
    }
}
