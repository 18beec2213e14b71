/*
 * Combines two paths with the given operation into a new path, returning null and reporting an
 * error when the operation fails.
 */
package unnamed;

import androidx.compose.ui.graphics.Path;

public final class PathCombiner {
    public static final PathCombiner INSTANCE = new PathCombiner();

    public final Path combine_xh6zSI8(int operation, Path path, Path path2) {
        Path result = PathFactory.Path();
        // op writes the combined shape into result and returns whether it succeeded.
        if (result.op_N5in7k0(path, path2, operation)) {
            return result;
        }
        Logger3.reportError("Path.combine() failed.  This may be due an invalid path; in particular, check for NaN values.");
        return null;
    }
}
