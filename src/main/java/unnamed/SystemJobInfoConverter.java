/*
 * Holds what the system job conversion needs: an id generator, a force flag and a component name
 * that points at SystemJobService.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

public final class SystemJobInfoConverter {
    public static final String TAG = WorkLogger.tagWithPrefix("SystemJobInfoConverter");
    public final ComponentName componentName;
    public final boolean force;
    public final JobIdGenerator idGenerator;

    public SystemJobInfoConverter(Context context, JobIdGenerator idGenerator, boolean force) {
        this.idGenerator = idGenerator;
        // ComponentName takes only the package name from the application context, so the context
        // that was passed in is not retained.
        this.componentName = new ComponentName(context.getApplicationContext(), SystemJobService.class);
        this.force = force;
    }
}
