/*
 * RxJava observer for a completable-style stream. It relays at most one terminal event from
 * upstream to a downstream observer and can be disposed. Both dispose and termination clear
 * downstream and mark upstream as DISPOSED, so later events are dropped.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

public final class ForwardingObserver implements CompletionObserver, Disposable {
    public CompletionObserver downstream;
    public Disposable upstream;

    @Override
    public void dispose()
    {
        // Clearing downstream first means a terminal event that arrives after disposal reaches
        // nobody.
        this.downstream = null;
        this.upstream.dispose();
        this.upstream = DisposableHelper.DISPOSED;
    }

    @Override
    public boolean isDisposed()
    {
        return this.upstream.isDisposed();
    }

    @Override
    public void onComplete()
    {
        // Swapping in the DISPOSED marker makes isDisposed report true once the stream has
        // terminated.
        this.upstream = DisposableHelper.DISPOSED;
        CompletionObserver completionobserver = this.downstream;
        if (completionobserver == null)
        {
            return;
        } else
        {
            // downstream is nulled before the call, so a second terminal event finds null and is
            // not forwarded.
            this.downstream = null;
            completionobserver.onComplete();
            return;
        }
    }

    @Override
    public void onError(Throwable throwable)
    {
        this.upstream = DisposableHelper.DISPOSED;
        CompletionObserver completionobserver = this.downstream;
        if (completionobserver == null)
        {
            return;
        } else
        {
            this.downstream = null;
            completionobserver.onError(throwable);
            return;
        }
    }

    @Override
    public void onSubscribe(Disposable disposable)
    {
        // validate returns false for a null Disposable or for one that arrives after upstream is
        // already set, so only the first subscription is kept.
        if (!DisposableHelper.validate(this.upstream, disposable))
        {
            return;
        } else
        {
            this.upstream = disposable;
            // Passes itself downstream, so the downstream observer's disposal goes through dispose
            // here.
            this.downstream.onSubscribe(this);
            return;
        }
    }
}
