package unnamed;

/**
 * Subscribes to the source with a mixed-operator observer that uses the given
 * function, optionally delaying errors.
 */
public final class MixedFlowableSource extends Disposable4 {

    public final Observable2 source;

    public final Transform2 other;

    public final boolean delayErrors;

    public MixedFlowableSource(Observable2<Object> source, Transform2 other, boolean delayErrors) {
        this.source = source;
        this.other = other;
        this.delayErrors = delayErrors;
    }

    @Override
    public final void subscribeActual(CompletionObserver observer) {

        Observable2 src = source;
        Transform2 other = this.other;

        // When trySubscribeScalar returns true, the source is not subscribed here. Otherwise the
        // observer is wrapped together with the function and the delayErrors setting.
        if (!ViewStateDelegate.trySubscribeScalar(src, other, observer)) {
            src.subscribe(new io.reactivex.internal.operators.mixed.b(observer, other, delayErrors));
        }
    }

}
