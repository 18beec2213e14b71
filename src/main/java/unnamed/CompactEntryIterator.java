/*
 * Walks a CompactSortedMap in two phases: array slots 0 to entryCount-1 by index, then the
 * overflow map's entry set through a lazily created iterator. canRemove allows one remove per
 * next.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class CompactEntryIterator implements Iterator {

    public final CompactSortedMap compactForm;
    public Iterator expandedForm;
    public int pos;
    public boolean canRemove;

    public CompactEntryIterator(CompactSortedMap compactSortedMap) {
        this.compactForm = compactSortedMap;
        // Starts one before the first slot so the first next() reads index 0.
        this.pos = -1;
    }

    public final Iterator getExpandedForm() {
        if (this.expandedForm == null) {
            this.expandedForm = this.compactForm.overflowEntries.entrySet().iterator();
        }
        return this.expandedForm;
    }

    @Override
    public final boolean hasNext() {
        int i = this.pos + 1;
        return i < this.compactForm.entryCount || !this.compactForm.overflowEntries.isEmpty() && getExpandedForm().hasNext();
    }

    @Override
    public final Object next() {
        this.canRemove = true;
        int i = this.pos + 1;
        this.pos = i;
        if (i < this.compactForm.entryCount) {
            return (CompactEntry) this.compactForm.entries[i];
        }
        return (Map.Entry) getExpandedForm().next();
    }

    @Override
    public final void remove() {
        if (this.canRemove) {
            this.canRemove = false;
            this.compactForm.checkMutable();
            int i = this.pos;
            if (i < this.compactForm.entryCount) {
                // pos steps back one so the next call reads index i again; for example, removing
                // index 2 sets pos to 1, and next() reads index 2 once more.
                this.pos = i - 1;
                this.compactForm.removeArrayEntryAt(i);
                return;
            }
            getExpandedForm().remove();
            return;
        }
        ModeDispatcher.throwIllegalState("remove() was called before next()");
    }
}
