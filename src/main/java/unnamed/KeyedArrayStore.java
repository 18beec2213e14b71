/*
 * Holds two fixed integer ids alongside five SparseArrays keyed by int, all created empty in the
 * constructor. It also holds two handler slots that start null and can be assigned from outside,
 * because those fields are public and not final.
 */
package unnamed;

import android.util.SparseArray;

public final class KeyedArrayStore {
    public final int groupId;
    public final int slotId;
    public final SparseArray sessionsById;
    public final SparseArray callbacksById;
    public final SparseArray pendingById;
    public final SparseArray resultsById;
    public final SparseArray errorsById;
    public FallbackHandler fallbackHandler;
    public PrimaryHandler primaryHandler;

    public KeyedArrayStore(int groupId, int slotId) {
        this.groupId = groupId;
        this.slotId = slotId;
        this.sessionsById = new SparseArray();
        this.callbacksById = new SparseArray();
        this.pendingById = new SparseArray();
        this.resultsById = new SparseArray();
        this.errorsById = new SparseArray();
    }
}
