/*
 * Retention policy that treats any two slots as compatible and keeps at most limit retained slots.
 */
package unnamed;

public final class SizeLimitedRetention implements SlotRetentionPolicy {
    public final int limit;

    public SizeLimitedRetention(int i) {
        this.limit = i;
    }

    @Override
    public boolean areCompatible(Object obj, Object obj2) {
        return true;
    }

    @Override
    public void getSlotsToRetain(RetainedSlotIds retainedSlotIds) {
        int size = retainedSlotIds.size();
        int i = this.limit;
        // Trimming happens only above the limit; for example, 7 slots with limit 5 leaves 5, while
        // 4 stay untouched.
        if (size > i) {
            retainedSlotIds.trimToSize(i);
        }
    }
}
