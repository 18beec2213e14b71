/*
 * Builds a single-process VersionedLock for a file from its canonical absolute path, so spellings
 * such as a/../b and b resolve to the same path string.
 */
package unnamed;

import java.io.File;

public abstract class SingleProcessCoordinators {

    public static final VersionedLock createSingleProcessCoordinator(File path) {
        VersionedLock versionedLock;

        try {
            File canonical = path.getCanonicalFile();
            String absolutePath = canonical.getAbsolutePath();

            versionedLock = PathProcessCoordinators.createSingleProcessCoordinator(absolutePath);
        } catch (Throwable x) {
            rethrowUnchecked(x);
            // Never reached, because rethrowUnchecked always throws; the assignment only satisfies
            // Java's definite-assignment rule.
            versionedLock = null;
        }

        return versionedLock;
    }

    // Rethrows any throwable without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
