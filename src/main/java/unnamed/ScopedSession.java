/*
 * Closable session that exposes a coordinator lock and two suspending scopes. Each scope takes a
 * function and a continuation; the read scope is generic in its result, and the write scope
 * resolves to Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ScopedSession extends ClosableScope {
    @Override
    void close();

    VersionedLock getCoordinator();

    <R> Object readScope(Function3 triArgFunction, Continuation<? super R> continuation);

    Object writeScope(Function22 function22, Continuation<? super Unit> continuation);
}
