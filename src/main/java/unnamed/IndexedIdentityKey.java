/*
 * Key for the child at an index under a parent rig key. Equality and hashing combine the parent
 * and the index, and the key's identity pairs the parent's identity with the index.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class IndexedIdentityKey extends rig {
    public final int index;
    public final rig parent;

    public IndexedIdentityKey(rig parent, int i) {
        super(null);
        this.parent = parent;
        this.index = i;
    }

    public final rig getParent() {
        return this.parent;
    }

    public final int getIndex() {
        return this.index;
    }

    @Override
    public boolean equals(Object content) {
        if (content instanceof IndexedIdentityKey) {
            IndexedIdentityKey indexedIdentityKey = (IndexedIdentityKey) content;
            if (Intrinsics.areEqual(indexedIdentityKey.parent, this.parent) && indexedIdentityKey.index == this.index) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // parent must be non-null here. Example: a parent hashing to 10 at index 2 gives 10 + 62 =
        // 72.
        return this.parent.hashCode() + (this.index * 31);
    }

    @Override
    public Object getIdentity(ccg compositionData) {
        // Gets the parent's identity through its own getIdentity, so a chain of nested keys is
        // resolved parent by parent.
        return new vig(this.parent.getIdentity(compositionData), this.index);
    }
}
