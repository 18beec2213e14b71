package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ScopedSession extends ClosableScope {
    @Override
    void close();

    VersionedLock getCoordinator();

    <R> Object readScope(TriArgFunction triArgFunction, Continuation<? super R> continuation);

    Object writeScope(Function22 function22, Continuation<? super Unit> continuation);
}
