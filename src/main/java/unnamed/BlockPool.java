/*
 * Abstract block allocation and release; release returns an array of Unit continuations.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class BlockPool {
    public abstract boolean allocateLocked(Object block);

    public abstract Continuation<Unit>[] freeLocked(Object block);
}
