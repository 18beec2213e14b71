/*
 * Callback contract for reading from an input stream, given an extra int argument.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public interface StreamReader {
    void read(InputStream inputStream, int i) throws IOException;
}
