/*
 * Coroutine semaphore from kotlinx.coroutines.sync.a exposed as a PermitLimiter; both ints go
 * unchanged to the superclass.
 */
package unnamed;

public final class PermitSemaphore extends kotlinx.coroutines.sync.a implements PermitLimiter {
    public PermitSemaphore(int i, int i2) {
        super(i, i2);
    }
}
