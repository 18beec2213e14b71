/*
 * Wraps a File as a file reference; the store argument is accepted but not kept.
 */
package unnamed;

import java.io.File;

public final class FileSource implements FileReference {

    public final File file;

    public FileSource(FileStore store, File file) {
        this.file = file;
    }

    @Override
    public final File getFile() {
        return this.file;
    }
}
