/*
 * FileStore subclass that only passes its File to the parent constructor.
 */
package unnamed;

import java.io.File;

public class FileBackedStore extends FileStore {

    public FileBackedStore(File file) {
        super(file);
    }
}
