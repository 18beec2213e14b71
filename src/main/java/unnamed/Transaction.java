/*
 * Abstract contract for an operation that a subclass either commits or cancels.
 */
package unnamed;

public abstract class Transaction {
    public static final int $stable = 0;

    public abstract void cancel();

    public abstract void commit();
}
