/*
 * Handle for work that can be cancelled or marked urgent.
 */
package unnamed;

public interface UrgentCancellable {
    void cancel();

    void markAsUrgent();
}
