/*
 * Applies mapper to every item headed for the downstream observer. It does this on the push path
 * through onNext and on the pull path through poll, which is used once requestFusion has set up
 * fusion. A null result from mapper counts as a failure on both paths.
 */
package unnamed;

public final class MappedSubscriber extends BaseFuseSubscriber {
    public final Transform2 mapper;

    public MappedSubscriber(DownstreamObserver observer, Transform2 transform2) {
        super(observer);
        this.mapper = transform2;
    }

    @Override
    public void onNext(Object obj) {
        if (this.done) {
            return;
        }
        int i = this.sourceMode;
        DownstreamObserver observer = this.downstream;
        // A nonzero sourceMode means the consumer pulls values through poll, so onNext only sends
        // null as a signal and the mapping happens in poll instead.
        if (i != 0) {
            observer.onNext(null);
            return;
        }
        Object mapped;
        try {
            // A mapper that throws or returns null ends the stream through fail, and nothing
            // reaches the observer.
            mapped = ObjectHelper2.requireNonNull(this.mapper.apply(obj), "The mapper function returned a null value.");
        } catch (Throwable th) {
            fail(th);
            return;
        }
        observer.onNext(mapped);
    }

    @Override
    public int requestFusion(int i) {
        return establishFusion(i);
    }

    @Override
    public Object poll() {
        Object poll = this.qs.poll();
        if (poll != null) {
            // Unlike onNext, a mapper failure here propagates to the caller of poll.
            return ObjectHelper2.requireNonNull(this.mapper.apply(poll), "The mapper function returned a null value.");
        }
        return null;
    }
}
