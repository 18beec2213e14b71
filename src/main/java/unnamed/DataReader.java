/*
 * Closeable source that is read through a suspending readData call.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface DataReader extends CloseableSource {
    @Override
    void close();

    Object readData(Continuation<Object> continuation);
}
