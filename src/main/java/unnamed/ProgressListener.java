/*
 * Callback for progress updates, given as a progress int plus total and count longs.
 */
package unnamed;

public interface ProgressListener {
   void onProgressChanged(int progress, long total, long count);
}
