/*
 * Runnable whose run method returns immediately without doing anything.
 */
package unnamed;

public final class NoOpRunnable implements Runnable {
   @Override
   public final void run() {
   }
}
