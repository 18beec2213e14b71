/*
 * Member-less type whose toString returns its class name.
 */
package unnamed;

public final class ReusedSlotId {
    @Override
    public String toString() {
        return "ReusedSlotId";
    }
}
