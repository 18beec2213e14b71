/*
 * Forwards the outcome of a Single to a Consumer, then asks the RetrofitManager to unsubscribe
 * that Single. The two constructors differ only in argument order, which selects the mode:
 * consumer first gives result mode, and manager first gives error mode. Error mode also passes the
 * throwable to RetrofitManager.handleError. An exception thrown by the consumer is rethrown
 * through Exceptions.propagate, which skips the unsubscribe.
 */
package unnamed;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Consumer;
import io.reactivex.Single;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import net.daum.android.cafe.external.retrofit.RetrofitManager;

public final class SubscriptionCallback implements Function1 {
    public final int mode;
    public final Consumer consumer;
    public final RetrofitManager retrofitManager;
    public final Single subscription;

    public SubscriptionCallback(RetrofitManager retrofitManager, Consumer consumer, Single subscription) {
        this.mode = 1;
        this.retrofitManager = retrofitManager;
        this.consumer = consumer;
        this.subscription = subscription;
    }

    public SubscriptionCallback(Consumer consumer, RetrofitManager retrofitManager, Single subscription) {
        this.mode = 0;
        this.consumer = consumer;
        this.retrofitManager = retrofitManager;
        this.subscription = subscription;
    }

    private Object deliverError(Throwable th) {
        // handleError runs before the consumer, so it still runs even if the consumer throws.
        RetrofitManager.handleError(th);
        try {
            this.consumer.accept(th);
        } catch (Exception e) {
            throw Exceptions.propagate(e);
        }
        // Reached only when accept returns normally.
        this.retrofitManager.unsubscribeSingle(this.subscription);
        return Unit.INSTANCE;
    }

    private Object deliverResult(Object obj) {
        try {
            this.consumer.accept(obj);
        } catch (Exception e) {
            throw Exceptions.propagate(e);
        }
        this.retrofitManager.unsubscribeSingle(this.subscription);
        return Unit.INSTANCE;
    }

    // mode 0 forwards a result, any other mode forwards an error
    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                return deliverResult(obj);
            default:
                return deliverError((Throwable) obj);
        }
    }
}
