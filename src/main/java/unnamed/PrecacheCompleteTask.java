/*
 * Runnable that reports a finished precache to a listener as a string map holding the event name
 * precacheComplete, the source, the cached source and the byte total.
 */
package unnamed;

import java.util.HashMap;

public final class PrecacheCompleteTask implements Runnable {
    public final String cachedSrc;
    public final PrecacheListener listener;
    public final String src;
    public final int totalBytes;

    public PrecacheCompleteTask(PrecacheListener listener, String src, String cachedSrc, int totalBytes) {
        this.src = src;
        this.cachedSrc = cachedSrc;
        this.totalBytes = totalBytes;
        this.listener = listener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        HashMap hashMap = new HashMap();
        hashMap.put("event", "precacheComplete");
        hashMap.put("src", this.src);
        hashMap.put("cachedSrc", this.cachedSrc);
        // Every map value is a string, so the integer total is converted to decimal text first.
        hashMap.put("totalBytes", Integer.toString(this.totalBytes));
        this.listener.onEvent(hashMap);
    }
}
