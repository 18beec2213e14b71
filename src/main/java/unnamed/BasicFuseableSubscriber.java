/*
 * Base for a subscriber that sits between an upstream subscription and a downstream subscriber,
 * and that downstream can also poll as a fusible queue. onSubscribe captures the upstream and,
 * when that upstream is itself a fusible queue, keeps it for fusion before handing this object
 * downstream. After that, request, cancel, clear and isEmpty forward to the captured objects. The
 * done flag makes terminal signals one-shot, and subclasses supply onNext, poll and requestFusion.
 */
package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

public abstract class BasicFuseableSubscriber
  implements ReactiveSubscriber, FusibleQueueSubscription
{
  public Subscription2 upstream;
  public FusibleQueueSubscription queue;
  public int sourceMode;
  public boolean done;
  public final Subscriber downstream;
  
  public BasicFuseableSubscriber(Subscriber downstream)
  {
    this.downstream = downstream;
  }
  
  /**
   * Errors that Exceptions.throwIfFatal treats as fatal are rethrown. Otherwise the upstream is
   * cancelled before the error is signalled, so no more items arrive after the failure.
   */
  public final void fail(Throwable error)
  {
    Exceptions.throwIfFatal(error);
    upstream.cancel();
    onError(error);
  }
  
  // Asks the upstream queue for fusion unless a thread boundary is requested.
  public final int requestUpstreamFusion(int mode)
  {
    Object upstreamQueue = queue;
    // For example, mode 3 with a captured queue is forwarded and the granted mode is stored in
    // sourceMode only when it is nonzero. Mode 7 skips the queue and returns 0.
    if ((upstreamQueue != null) && ((mode & 0x4) == 0))
    {
      mode = ((FusibleQueueSubscription)upstreamQueue).requestFusion(mode);
      if (mode != 0) {
        sourceMode = mode;
      }
      return mode;
    }
    return 0;
  }
  
  @Override
  public void cancel()
  {
    upstream.cancel();
  }
  
  @Override
  public void clear()
  {
    queue.clear();
  }
  
  @Override
  public boolean isEmpty()
  {
    return queue.isEmpty();
  }
  
  @Override
  public final boolean offer(Object value)
  {
    // Items enter only through onNext from upstream, and offering directly always throws.
    throw new UnsupportedOperationException("Should not be called!");
  }
  
  @Override
  public final boolean offer(Object value1, Object value2)
  {
    throw new UnsupportedOperationException("Should not be called!");
  }
  
  @Override
  public void onComplete()
  {
    if (done) {
      return;
    }
    done = true;
    downstream.onComplete();
  }
  
  @Override
  public void onError(Throwable error)
  {
    // A second terminal signal is not delivered downstream; a late error goes to
    // RxJavaPlugins.onError instead.
    if (done)
    {
      RxJavaPlugins.onError(error);
      return;
    }
    done = true;
    downstream.onError(error);
  }
  
  @Override
  public abstract void onNext(Object value);
  
  @Override
  public final void onSubscribe(Subscription2 subscription)
  {
    // validate returns false when upstream is already set, so a repeated call leaves the fields
    // unchanged and does not reach downstream again.
    if (SubscriptionHelper.validate(upstream, subscription))
    {
      upstream = subscription;
      if ((subscription instanceof FusibleQueueSubscription)) {
        queue = ((FusibleQueueSubscription)subscription);
      }
      // The queue is captured before this call because downstream may request fusion from inside
      // onSubscribe, and requestUpstreamFusion reads queue.
      downstream.onSubscribe(this);
    }
  }
  
  @Override
  public abstract Object poll();
  
  @Override
  public void request(long count)
  {
    upstream.request(count);
  }
  
  @Override
  public abstract int requestFusion(int mode);
}
