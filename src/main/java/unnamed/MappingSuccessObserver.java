/*
 * Single-value observer that passes each success value to the mapper's successConsumer, then sends
 * the same value downstream. Errors and the subscription pass straight through.
 */
package unnamed;

public final class MappingSuccessObserver implements ResultObserver2 {
    public final ResultObserver2 downstream;
    public final SuccessCallbackSingle mapper;

    public MappingSuccessObserver(SuccessCallbackSingle mapper, ResultObserver2 observer) {
        this.mapper = mapper;
        this.downstream = observer;
    }

    @Override
    public void onError(Throwable e) {
        this.downstream.onError(e);
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.downstream.onSubscribe(d);
    }

    @Override
    public void onSuccess(Object value) {
        ResultObserver2 observer = this.downstream;
        // If the consumer throws, Exceptions.throwIfFatal rethrows fatal errors and every other
        // throwable becomes onError, so no onSuccess follows a failed consumer.
        try {
            this.mapper.successConsumer.accept(value);
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            observer.onError(th);
            return;
        }
        observer.onSuccess(value);
    }
}
