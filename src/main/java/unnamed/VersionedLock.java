/*
 * Coroutine-style contract in which each suspending method takes a Continuation. It reads and
 * increments an integer version, runs blocks through lock and tryLock, and exposes update
 * notifications as a Flow of Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface VersionedLock {
    Flow<Unit> getUpdateNotifications();

    Object getVersion(Continuation<? super Integer> continuation);

    Object incrementAndGetVersion(Continuation<? super Integer> continuation);

    <T> Object lock(Function1 block, Continuation<? super T> continuation);

    <T> Object tryLock(Function2 block, Continuation<? super T> continuation);
}
