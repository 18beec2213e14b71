/*
 * Adapts a FileVerifier to a file predicate, so a file matches when verify returns true. The owner
 * argument is not stored.
 */
package unnamed;

import java.io.File;
import java.security.GeneralSecurityException;

public final class FileCheckAdapter implements FilePredicate {

    public final FileVerifier verifier;

    public FileCheckAdapter(FileCheckOwner owner, FileVerifier verifier) {
        this.verifier = verifier;
    }

    @Override
    public final boolean matches(File file) {
        try {
            return this.verifier.verify(file);
        } catch (GeneralSecurityException e) {
            return false;
        }
    }
}
