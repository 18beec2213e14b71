/*
 * Orders Google API Scope objects by comparing their scope URI strings with String.compareTo.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

public final class ScopeComparator implements Comparator {

    @Override
    public final int compare(Object scope1, Object scope2) {
        return ((Scope) scope1).getScopeUri().compareTo(((Scope) scope2).getScopeUri());
    }
}
