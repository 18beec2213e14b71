/*
 * Observable stage that, on each subscription, wraps the downstream observer in a
 * NotificationMappingObserver and subscribes that wrapper to the upstream source. The wrapper
 * carries source1, source2 and resumeFunc.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CombinedSourceObservable extends BaseObservable {
    public final Transform2 source1;
    public final Transform2 source2;
    public final Callable resumeFunc;

    public CombinedSourceObservable(ObservableSource sourceObservable, Transform2 source1, Transform2 source2, Callable<? extends ObservableSource> resumeFunc) {
        super(sourceObservable);
        this.source1 = source1;
        this.source2 = source2;
        this.resumeFunc = resumeFunc;
    }

    @Override
    public void subscribeActual(Observer observer) {
        // Each subscribe call builds its own wrapper, so subscribers share only the final fields.
        NotificationMappingObserver observer2 = new NotificationMappingObserver(observer, source1, source2, resumeFunc);
        this.source.subscribe(observer2);
    }
}
