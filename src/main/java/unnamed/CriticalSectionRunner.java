/*
 * Runs a datatransport critical section and returns its typed result.
 */
package unnamed;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection;

public interface CriticalSectionRunner {
    <T> T runCriticalSection(CriticalSection criticalSection);
}
