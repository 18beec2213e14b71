/*
 * Lookup tracker singleton that records nothing and reports that no position is needed.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.incremental.components.Position;
import kotlin.reflect.jvm.internal.impl.incremental.components.ScopeKind;

public final class NoOpLookupTracker implements c6a {
    public static final NoOpLookupTracker INSTANCE = new NoOpLookupTracker();

    @Override // unnamed.c6a
    public boolean getRequiresPosition() {
        // Always false, so no position is asked for.
        return false;
    }

    @Override // unnamed.c6a
    public void record(String str, Position position, String str2, ScopeKind scopeKind, String str3) {
        // Lookups are not recorded.
    }
}
