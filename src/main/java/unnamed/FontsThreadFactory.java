/*
 * Thread factory that wraps each task in a PriorityThread named "fonts-androidx", so every thread
 * it makes carries that same name.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class FontsThreadFactory implements ThreadFactory {
    @Override // java.util.concurrent.ThreadFactory
    public Thread newThread(Runnable r) {
        return new PriorityThread(r, "fonts-androidx");
    }
}
