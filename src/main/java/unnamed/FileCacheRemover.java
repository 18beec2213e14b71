/*
 * In mode 0 it removes the file's absolute path from the shared activeFiles collection under its
 * lock and returns Unit. Any other mode just returns the file.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.io.File;

public final class FileCacheRemover implements Function0 {
    public final int mode;
    public final File file;

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // The lock serialises this removal with any code that synchronizes on the same
                // object.
                synchronized (FileStorageFactory.activeFilesLock) {
                    FileStorageFactory.activeFiles.remove(this.file.getAbsolutePath());
                }
                return Unit.INSTANCE;
            default:
                return this.file;
        }
    }

    public FileCacheRemover(File file, int mode) {
        super();
        this.mode = mode;
        this.file = file;
    }
}
