/*
 * Lets callers check the current thread and post a Runnable as a frame callback.
 */
package unnamed;

public interface FrameDispatcher {
   boolean isCurrentThread();

   void postFrameCallback(Runnable callback);
}
