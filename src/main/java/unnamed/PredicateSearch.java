/*
 * Visits tree nodes until one satisfies the predicate. It then sets the shared one-element array
 * and returns false from beforeChildren to stop descent. result reads that flag, which callers can
 * also read through the array they passed in.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PredicateSearch extends TreeVisitor {
    public final Function1 predicate;
    public final boolean[] found;

    public PredicateSearch(boolean[] isFoundWrapper, Function1 function1) {
        super();
        this.predicate = function1;
        this.found = isFoundWrapper;
    }

    @Override
    public boolean beforeChildren(Object obj) {
        if (((Boolean) predicate.invoke(obj)).booleanValue()) {
            found[0] = true;
        }
        return !found[0];
    }

    @Override
    public Boolean result() {
        return Boolean.valueOf(found[0]);
    }
}
