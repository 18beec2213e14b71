/*
 * Releases one or more progress dialogs, skipping nulls and swallowing any exception thrown by
 * release.
 */
package unnamed;

public class ReleaseUtil {

    public static void release(final ProgressDialog dialog) {
        if (dialog == null) {
            return;
        }

        try {
            dialog.release();
        } catch (Exception e) {
            // do nothing
        }
    }

    /**
     * A null or empty array returns at once, and null elements are skipped by the single-dialog
     * overload.
     */
    public static void release(final ProgressDialog... dialog) {
        if (dialog == null || dialog.length == 0) {
            return;
        }

        for (ProgressDialog progress : dialog) {
            release(progress);
        }
    }
}
