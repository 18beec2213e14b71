/*
 * Runnable that tells its listener a download finished, skipping the callback if the running
 * thread has been interrupted.
 */
package unnamed;

import java.io.File;

public final class DownloadCompletionTask implements Runnable {
    public final File file;
    public final DecodeParams listener;

    public DownloadCompletionTask(DecodeParams listener, File file) {
        this.file = file;
        this.listener = listener;
    }

    @Override
    public void run() {
        // Thread.interrupted() clears the interrupt status as it reads it. So the first check
        // consumes any pending interrupt, and the second sees only an interrupt that arrives
        // between the two checks.
        if (!Thread.interrupted()) {
            if (!Thread.interrupted()) {
                listener.onDownloadCompleted(file);
            }
        }
    }
}
