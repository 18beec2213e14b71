/*
 * Shared ThreadFactory that gives every thread it creates the name "ProcessStablePhenotypeFlag".
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class StablePhenotypeThreadFactory implements ThreadFactory {
    public static final StablePhenotypeThreadFactory INSTANCE = new StablePhenotypeThreadFactory();

    @Override
    public final Thread newThread(Runnable runnable) {
        // Reading the field makes sure its class is initialized.
        Object ignored = com.google.android.gms.internal.measurement.d.j;
        // Each thread takes its daemon status and priority from the thread that calls newThread.
        return new Thread(runnable, "ProcessStablePhenotypeFlag");
    }
}
