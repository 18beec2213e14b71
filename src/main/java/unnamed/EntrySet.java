/*
 * Live entry view over an AnimatorSet2. Iteration and size read the owner on each call, and the
 * other set methods use AbstractSet's defaults.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class EntrySet extends AbstractSet {
    public final AnimatorSet2 owner;

    public EntrySet(AnimatorSet2 animatorSet2) {
        this.owner = animatorSet2;
    }

    @Override
    public Iterator<Map.Entry<Object, Object>> iterator() {
        return new EntryIterator(this.owner);
    }

    @Override
    public int size() {
        return this.owner.size();
    }
}
