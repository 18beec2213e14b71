package unnamed;

import com.google.android.gms.internal.ads.zzfmd;

/**
 * A task whose execution can throw an exception.
 */
public interface Task3 {
    /**
     * Executes the task.
     */
    void zza() throws zzfmd;
}
