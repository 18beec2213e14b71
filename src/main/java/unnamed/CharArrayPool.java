/*
 * Synchronized pool of char arrays. take returns the most recently released buffer or allocates a
 * new one, and release checks the running total against a shared limit.
 */
package unnamed;

// Keeps released buffers for reuse while the pooled total stays below the limit.
public class CharArrayPool {
    public final DequeBuffer arrays = new DequeBuffer();
    public int pooledSize;

    public final char[] take(int i) {
        char[] cArr;
        synchronized (this) {
            char[] cArr2 = (char[]) this.arrays.removeLastOrNull();
            if (cArr2 != null) {
                this.pooledSize -= cArr2.length;
            } else {
                cArr2 = null;
            }
            cArr = cArr2;
        }
        // A pooled buffer is returned whatever its length, so it may differ from i; only a freshly
        // allocated array has exactly i chars.
        return cArr == null ? new char[i] : cArr;
    }

    public final void release(char[] cArr) {
        synchronized (this) {
            // Strict less-than: with a limit of 100 and 90 pooled, a 10-char array is dropped.
            if (this.pooledSize + cArr.length < PoolLimits.maxTotalChars) {
                this.pooledSize += cArr.length;
                this.arrays.addLast(cArr);
            }
        }
    }
}
