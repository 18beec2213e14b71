/*
 * Timeout task that acts only if it is first to flip the shared subscribed flag from false to
 * true, so it takes its branch at most once per flag. When it wins, it clears the timer. It then
 * either subscribes the fallback with an observer wrapping this task, or sends the observer a
 * TimeoutException built from the source's timeout and unit.
 */
package unnamed;

import io.reactivex.internal.util.ExceptionHelper;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TimeoutSubscriber implements Runnable {
   public final CompletionObserver observer;
   public final TimeoutObservable source;
   public final AtomicBoolean subscribed;
   public final Timer timer;

   public TimeoutSubscriber(TimeoutObservable source, AtomicBoolean subscribed, Timer timer, CompletionObserver observer) {
      this.source = source;
      this.subscribed = subscribed;
      this.timer = timer;
      this.observer = observer;
   }

   public void run() {
      if (this.subscribed.compareAndSet(false, true)) {
         this.timer.clear();
         TimeoutObservable source = this.source;
         Subscribable fallback = source.fallback;
         Object error;
         if (fallback == null) {
            error = new TimeoutException(ExceptionHelper.timeoutMessage(source.timeout, source.unit));
         } else {
            fallback.subscribe(new TimeoutObserver(this));
            // Returning here skips onError; the fallback's observer handles what follows.
            return;
         }

         this.observer.onError((Throwable)error);
      }

   }
}
