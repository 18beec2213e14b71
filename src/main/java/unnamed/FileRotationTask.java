/*
 * Callable that moves up to three files into their targets. It returns true when every needed move
 * succeeds, and false when the current file is missing or any move throws. The staged file goes to
 * the staging target, the backup file to the backup target, and the current file to the archive.
 * Each target is deleted before its move. A failed move ends the tracer span with a code for that
 * step and skips the moves after it.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Callable;

public final class FileRotationTask implements Callable {
    public final RotationFiles task;

    public FileRotationTask(RotationFiles rotationFiles) {
        this.task = rotationFiles;
    }

    @Override
    public final Object call() {
        ActionTracer actionTracer = this.task.tracer;
        FileStore fileStore = this.task.currentFile;
        FileStore fileStore2 = this.task.backupFile;
        FileStoreProvider fileStoreProvider = this.task.stagingProvider;
        // The source files are removed on every exit, whether the moves succeeded or not.
        try {
            File file = fileStore.getFile();
            // If there is no current file, the task returns false before any move is tried.
            if (!file.exists()) {
                return Boolean.valueOf(false);
            }
            File file3 = ((FileStore) fileStoreProvider.get()).getFile();
            File file2 = ((FileStore) this.task.stagingTargetProvider.get()).getFile();
            try {
                if (file3.exists()) {
                    // Of the three targets, only the staging target has its parent directory
                    // created before the move.
                    File parentFile = file2.getParentFile();
                    if (parentFile != null) {
                        DirectoryUtils.ensureDirectory(parentFile);
                    }
                    // Deleting the target first means an existing file there is replaced by the
                    // moved one.
                    FileOperations.delete(file2);
                    FileOperations.move(file3, file2);
                }
            } catch (SecurityException | IOException e) {
                // The codes 15311, 15312 and 15313 tell which of the three moves failed: staging,
                // backup and archive.
                actionTracer.endSpanWithError(15311, e);
                return Boolean.valueOf(false);
            }
            File file4 = fileStore2.getFile();
            File file5 = this.task.backupTargetFile.getFile();
            try {
                if (file4.exists()) {
                    FileOperations.delete(file5);
                    FileOperations.move(file4, file5);
                }
            } catch (SecurityException | IOException e2) {
                actionTracer.endSpanWithError(15312, e2);
                return Boolean.valueOf(false);
            }
            File file6 = this.task.archiveFile.getFile();
            try {
                // The current file moves last, so this runs only after the staging and backup
                // steps both succeeded.
                if (file.exists()) {
                    FileOperations.delete(file6);
                    FileOperations.move(file, file6);
                }
            } catch (SecurityException | IOException e3) {
                actionTracer.endSpanWithError(15313, e3);
                return Boolean.valueOf(false);
            }
            return Boolean.valueOf(true);
        } finally {
            fileStore.getFile().delete();
            ((FileStore) fileStoreProvider.get()).getFile().delete();
            fileStore2.getFile().delete();
        }
    }
}
