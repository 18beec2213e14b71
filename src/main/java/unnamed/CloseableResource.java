/*
 * A Closeable whose close declares no checked exception.
 */
package unnamed;

import java.io.Closeable;

public interface CloseableResource extends Closeable {
    @Override // java.io.Closeable, java.lang.AutoCloseable
    void close();
}
