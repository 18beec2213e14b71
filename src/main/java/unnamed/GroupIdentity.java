/*
 * Identifies a slot by an int group. Two instances are equal when their groups match, and the hash
 * works out to group times 31, so group 2 hashes to 62. getIdentity asks the SlotStore for the
 * anchor at that address.
 */
package unnamed;

public final class GroupIdentity extends SlotIdentity {
    public final int group;

    public GroupIdentity(int group) {
        super(null);
        this.group = group;
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof GroupIdentity && ((GroupIdentity)that).group == this.group;
    }

    public final int getGroup() {
        return this.group;
    }

    @Override
    public Object getIdentity(SlotStore slotTable) {
        return slotTable.anchorOfAddress(this.group);
    }

    @Override
    public int hashCode() {
        return -this.group * -31;
    }
}
