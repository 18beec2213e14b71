/*
 * Turns a Call into an RxJava type in fixed steps. It picks the async or sync CallObservable,
 * optionally wraps it for a result or a body, and optionally applies subscribeOn with the
 * scheduler. It then converts the stream to the first requested type, in order Flowable, Single,
 * Maybe, Completable, and otherwise returns the plain Observable. The flags are fixed at
 * construction.
 */
package unnamed;

import io.reactivex.BackpressureStrategy;

import java.lang.reflect.Type;

public final class RxCallAdapter implements CallAdapter<Object, Object> {
    public final boolean isAsync;
    public final boolean isBody;
    public final boolean isCompletable;
    public final boolean isFlowable;
    public final boolean isMaybe;
    public final boolean isResult;
    public final boolean isSingle;
    public final ResourceDescriptor scheduler;
    public final Type responseType;

    /**
     * The flags are read in priority order: isResult wins over isBody, and isFlowable wins over
     * isSingle, isMaybe and isCompletable.
     */
    public RxCallAdapter(Type type, ResourceDescriptor scheduler, boolean isAsync, boolean isResult, boolean isBody, boolean isFlowable, boolean isSingle, boolean isMaybe, boolean isCompletable) {
        this.responseType = type;
        this.scheduler = scheduler;
        this.isAsync = isAsync;
        this.isResult = isResult;
        this.isBody = isBody;
        this.isFlowable = isFlowable;
        this.isSingle = isSingle;
        this.isMaybe = isMaybe;
        this.isCompletable = isCompletable;
    }

    @Override
    public Type responseType() {
        return this.responseType;
    }

    @Override
    public Object adapt(Call<Object> call) {
        Observable observable;
        if (this.isAsync) {
            observable = new CallObservable(call, 0);
        } else {
            observable = new CallObservable(call, 1);
        }
        // With neither isResult nor isBody set, the raw call observable is passed on unwrapped.
        if (this.isResult) {
            observable = new SkipInitialValueObservable(observable, 1);
        } else if (this.isBody) {
            observable = new SkipInitialValueObservable(observable, 0);
        }
        ResourceDescriptor scheduler = this.scheduler;
        // With no scheduler, subscribeOn is not applied.
        if (scheduler != null) {
            observable = observable.subscribeOn(scheduler);
        }
        if (this.isFlowable) {
            // MISSING applies no backpressure buffering or dropping; downstream has to keep up.
            return observable.toFlowable(BackpressureStrategy.MISSING);
        }
        if (this.isSingle) {
            // Emits an error if the stream ends with no item or emits more than one.
            return observable.singleOrError();
        }
        if (this.isMaybe) {
            // Completes empty if the stream has no item, and errors if it has more than one.
            return observable.singleElement();
        }
        if (this.isCompletable) {
            // Keeps only completion or error, dropping every item.
            return observable.ignoreElements();
        }
        // Only the plain Observable path passes through the RxJavaPlugins assembly hook here.
        return RxJavaPlugins.onAssembly(observable);
    }
}
