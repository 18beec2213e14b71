/*
 * Contract for scheduling a Runnable with a timeout value and for cancelling scheduled work.
 */
package unnamed;

public interface TaskScheduler {
   void cancel();

   void schedule(Runnable task, long timeout);
}
