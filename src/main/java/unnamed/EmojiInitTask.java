/*
 * A Runnable that loads EmojiCompat inside a named trace section, but only when EmojiCompat is
 * already configured.
 */
package unnamed;

import androidx.compose.runtime.Trace;

public final class EmojiInitTask implements Runnable {
    @Override
    public void run() {
        try {
            Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
            if (EmojiCompat.isConfigured()) {
                EmojiCompat.get().load();
            }
        } finally {
            // Running this in finally pairs it with beginSection even when load throws.
            Trace.endSection();
        }
    }
}
