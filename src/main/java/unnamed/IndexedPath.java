/*
 * Path element that names a child by its index under a parent element, and builds its identity
 * recursively from the parent's identity. Equality and hashing combine parent and index, so two
 * paths with equal parents and the same index behave as the same map key.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class IndexedPath extends PathElement {
    public final PathElement parent;
    public final int index;

    public IndexedPath(PathElement pathElement, int i) {
        super(null);
        this.parent = pathElement;
        this.index = i;
    }

    public final int getIndex() {
        return this.index;
    }

    public final PathElement getParent() {
        return this.parent;
    }

    @Override
    public final Object getIdentity(IdentityContext identityContext) {
        return new SourceInformationSlotTableGroupIdentity(parent.getIdentity(identityContext), index);
    }

    @Override
    public final int hashCode() {
        // Example: a parent hash of 10 and index 2 give 10 + 62 = 72; equal paths always hash
        // alike because equals compares the same two parts.
        return parent.hashCode() + (31 * index);
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof IndexedPath) {
            IndexedPath indexedPath = (IndexedPath) o;
            return Intrinsics.areEqual(indexedPath.parent, this.parent) && indexedPath.index == this.index;
        } else {
            return false;
        }
    }
}
