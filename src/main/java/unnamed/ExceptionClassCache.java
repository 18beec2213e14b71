/*
 * Caches one Function1 per Throwable class, built by ExceptionConstructors, behind a shared
 * read-write lock so concurrent lookups only take the read lock. The map has weak keys, so an
 * entry can go away once nothing else holds its class. On a miss the lookup drops this thread's
 * read holds, takes the write lock, checks again and only then creates and stores the function.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.WeakHashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class ExceptionClassCache extends ThrowableHandlerRegistry {
    public static final ExceptionClassCache INSTANCE = new ExceptionClassCache();
    public static final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public static final WeakHashMap<Class<? extends Throwable>, Function1> cache = new WeakHashMap<>();

    @Override
    public Function1 get(Class<? extends Throwable> cls) {
        WeakHashMap<Class<? extends Throwable>, Function1> weakHashMap = cache;
        ReentrantReadWriteLock reentrantReadWriteLock = lock;
        ReentrantReadWriteLock.ReadLock readLock = reentrantReadWriteLock.readLock();
        readLock.lock();
        Function1 constructor;
        try {
            constructor = weakHashMap.get(cls);
        } finally {
            readLock.unlock();
        }
        if (constructor != null) {
            return constructor;
        }
        ReentrantReadWriteLock.ReadLock readLock2 = reentrantReadWriteLock.readLock();
        // If this thread already holds the write lock, readHoldCount stays 0 and no read hold is
        // released.
        int writeHoldCount = reentrantReadWriteLock.getWriteHoldCount();
        // Read holds of this thread must be released before the write lock can be taken
        int readHoldCount = writeHoldCount == 0 ? reentrantReadWriteLock.getReadHoldCount() : 0;
        for (int i = 0; i < readHoldCount; i++) {
            readLock2.unlock();
        }
        ReentrantReadWriteLock.WriteLock writeLock = reentrantReadWriteLock.writeLock();
        writeLock.lock();
        try {
            // Another thread may have filled the entry between the read unlock and the write lock;
            // reusing it keeps one function per class.
            Function1 existing = weakHashMap.get(cls);
            if (existing != null) {
                return existing;
            }
            Function1 created = ExceptionConstructors._access$createConstructor(cls);
            weakHashMap.put(cls, created);
            return created;
        } finally {
            // Read holds released above are taken back before the write lock is dropped, so the
            // caller leaves with the same lock state it came in with.
            for (int i2 = 0; i2 < readHoldCount; i2++) {
                readLock2.lock();
            }
            writeLock.unlock();
        }
    }
}
