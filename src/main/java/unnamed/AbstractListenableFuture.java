/*
 * Abstract future base that extends com.google.common.util.concurrent.b and implements GpsPoint.
 * Every Future method and addListener passes straight to the superclass with no extra logic. get,
 * get with a timeout, and cancel are final, while addListener, isCancelled and isDone can still be
 * overridden.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class AbstractListenableFuture extends com.google.common.util.concurrent.b implements GpsPoint {
   @Override
   public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
      return super.get(timeout, unit);
   }

   @Override
   public void addListener(Runnable listener, Executor executor) {
      super.addListener(listener, executor);
   }

   /**
    * Final, like both get overloads, so no subclass can change how a cancel request reaches the
    * superclass.
    */
   @Override
   public final boolean cancel(boolean mayInterrupt) {
      return super.cancel(mayInterrupt);
   }

   @Override
   public final Object get() throws InterruptedException, ExecutionException {
      return super.get();
   }

   @Override
   public boolean isCancelled() {
      return super.isCancelled();
   }

   @Override
   public boolean isDone() {
      return super.isDone();
   }
}
