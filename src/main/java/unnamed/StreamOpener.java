/*
 * Abstract source of an InputStream; openStream may throw FileNotFoundException.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.InputStream;

public abstract class StreamOpener {
    public abstract InputStream openStream() throws FileNotFoundException;
}
