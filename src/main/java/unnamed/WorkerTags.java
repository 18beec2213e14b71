/*
 * Holds the log tag for WorkerFactory, built once with Logger9.tagWithPrefix when the class is
 * initialized.
 */
package unnamed;

public abstract class WorkerTags {
    public static final String TAG;

    static {
        String s = Logger9.tagWithPrefix("WorkerFactory");
        TAG = s;
    }
}
