/*
 * Checks a byte array by writing it into one fixed file, asking the FileValidator whether that
 * file is valid, and then deleting the file.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;

public final class TempFileVerifier {
    public final File file;
    public final FileValidator verifier;
    public final ActionTracer logger;

    public TempFileVerifier(File file, FileValidator verifier, ActionTracer actionTracer) {
        this.file = file;
        this.verifier = verifier;
        this.logger = actionTracer;
    }

    public final boolean verify(byte[] bytes) {
        boolean result;
        File file = this.file;
        try {
            FileUtil.prepareFile(file);
            FileUtil.writeBytes(bytes, file);
            result = this.verifier.isValid(file);
        } catch (GeneralSecurityException | IOException e) {
            // Security and I/O failures from preparing, writing or validating are traced with code
            // 2027 and count as invalid instead of being thrown.
            this.logger.endSpanWithError(2027, e);
            result = false;
        }
        // Deletion runs on both paths; a SecurityException here is swallowed so the earlier result
        // still returns.
        try {
            file.delete();
        } catch (SecurityException ignored) {
        }
        return result;
    }
}
