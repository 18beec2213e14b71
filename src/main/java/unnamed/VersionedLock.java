package unnamed;

public interface VersionedLock {
    Flow<Unit> getUpdateNotifications();

    Object getVersion(Continuation<? super Integer> continuation);

    Object incrementAndGetVersion(Continuation<? super Integer> continuation);

    <T> Object lock(Function1 block, Continuation<? super T> continuation);

    <T> Object tryLock(Function2 block, Continuation<? super T> continuation);
}
