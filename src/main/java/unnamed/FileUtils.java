/*
 * Moves a file by delegating to the shared FileMover, after rejecting a null source or destination
 * with NullPointerException.
 */
package unnamed;

import java.io.File;

public abstract class FileUtils {
    public static final boolean atomicMoveTo(File source, File destination) {
        source.getClass();
        destination.getClass();
        return ((FileMover) FileMover.INSTANCE).move(source, destination);
    }
}
