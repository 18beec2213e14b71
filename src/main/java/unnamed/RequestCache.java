/*
 * Keeps two maps tied to a current session key. Switching to a different key empties both maps,
 * while setting the same key again leaves them intact.
 */
package unnamed;

import java.util.HashMap;

public final class RequestCache {
    public SessionAccessor currentKey;
    public final HashMap firstCache = new HashMap();
    public final HashMap secondCache = new HashMap();

    public RequestCache(ExtractorsFactory extractorsFactory, ThsDispatcher thsDispatcher) {
    }

    public final void setKey(SessionAccessor sessionAccessor) {
        if (sessionAccessor != this.currentKey) {
            this.currentKey = sessionAccessor;
            this.firstCache.clear();
            this.secondCache.clear();
        }
    }
}
