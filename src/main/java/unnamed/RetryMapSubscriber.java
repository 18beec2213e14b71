/*
 * Maps each upstream item through a mapper. When the mapper throws, it passes the attempt count
 * and the error to a handler, which chooses to retry the same item, skip it, stop the stream or
 * fail it. Mapped items go to a conditional downstream through tryOnNext. The done flag lets at
 * most one terminal signal reach downstream.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.parallel.ParallelFailureHandling;

public final class RetryMapSubscriber implements ConditionalSubscriber, Subscription2 {
    public Subscription2 upstream;
    public boolean done;
    public final ConditionalSubscriber downstream;
    public final Transform2 mapper;
    public final BiFunction2 errorHandler;

    public RetryMapSubscriber(ConditionalSubscriber downstream, Transform2 mapper, BiFunction2 errorHandler) {
        this.downstream = downstream;
        this.mapper = mapper;
        this.errorHandler = errorHandler;
    }

    @Override
    public void cancel() {
        this.upstream.cancel();
    }

    @Override
    public void onComplete() {
        if(this.done) {
            return;
        }
        this.done = true;
        this.downstream.onComplete();
    }

    @Override
    public void onError(Throwable error) {
        if(this.done) {
            // An error that arrives after termination goes to the global RxJavaPlugins handler
            // instead of downstream.
            RxJavaPlugins.onError(error);
            return;
        }
        this.done = true;
        this.downstream.onError(error);
    }

    @Override
    public void onNext(Object value) {
        // A dropped item, whether skipped or refused by downstream, would leave the demand
        // unfilled, so one replacement is requested; nothing is requested after termination.
        if(!this.tryOnNext(value)) {
            if(!this.done) {
                this.upstream.request(1L);
            }
        }
    }

    @Override
    public void onSubscribe(Subscription2 subscription) {
        // validate accepts only the first subscription; the helper cancels and reports any later
        // one.
        if(SubscriptionHelper.validate(this.upstream, subscription)) {
            this.upstream = subscription;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void request(long count) {
        this.upstream.request(count);
    }

    @Override
    public boolean tryOnNext(Object value) {
        if(!this.done) {
            // The attempt count is kept per item and is 1 at the first failure. For example,
            // failing twice and then succeeding passes 1 and then 2 to the handler before the
            // result is emitted.
            long attempt = 0L;
            do {
                Object result;
                try {
                    result = ObjectHelper2.requireNonNull(this.mapper.apply(value), "The mapper returned a null value");
                }
                catch(Throwable error) {
                    // Fatal errors are rethrown here instead of being offered to the handler.
                    Exceptions.throwIfFatal(error);
                    ParallelFailureHandling handling;
                    try {
                        ++attempt;
                        handling = (ParallelFailureHandling)ObjectHelper2.requireNonNull(this.errorHandler.apply(attempt, error), "The errorHandler returned a null item");
                    }
                    catch(Throwable handlerError) {
                        Exceptions.throwIfFatal(handlerError);
                        this.cancel();
                        // Both the mapper error and the handler's own failure are kept in one
                        // CompositeException.
                        this.onError(new CompositeException(new Throwable[]{error, handlerError}));
                        return false;
                    }
                    switch(handling) {
                        case RETRY: {
                            // RETRY leaves the switch and loops, calling the mapper again on the
                            // same value; a handler that keeps answering RETRY never exits the
                            // loop.
                            break;
                        }
                        case SKIP: {
                            return false;
                        }
                        case STOP: {
                            this.cancel();
                            this.onComplete();
                            return false;
                        }
                        // ERROR, or any other choice, cancels upstream and sends the mapper's
                        // error downstream.
                        default: {
                            this.cancel();
                            this.onError(error);
                            return false;
                        }
                    }
                    continue;
                }
                return this.downstream.tryOnNext(result);
            }
            while(true);
        }
        return false;
    }
}
