/*
 * Declares one Kotlin coroutine-style operation that takes a Continuation and returns Object.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface LogRemover {
    Object removeLogsExceptForMine(Continuation<? super Unit> continuation);
}
