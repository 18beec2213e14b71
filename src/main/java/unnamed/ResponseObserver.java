/*
 * Observer adapter that wraps each Retrofit Response in Result.response and turns an upstream
 * error into a Result.error item followed by completion, so downstream receives errors as values
 * rather than as terminal errors.
 */
package unnamed;

import retrofit2.Response;

import io.reactivex.exceptions.CompositeException;

public final class ResponseObserver implements Observer {
    public final Observer downstream;

    @Override
    public void onNext(Object obj) {
        onNext((Response<Object>) obj);
    }

    public ResponseObserver(Observer observer) {
        this.downstream = observer;
    }

    @Override
    public void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public void onError(Throwable th) {
        Observer observer = this.downstream;
        try {
            observer.onNext(Result.error(th));
        } catch (Throwable th2) {
            try {
                observer.onError(th2);
            } catch (Throwable th3) {
                Exceptions.throwIfFatal(th3);
                RxJavaPlugins.onError(new CompositeException(th2, th3));
            }
            return;
        }
        observer.onComplete();
    }

    public void onNext(Response<Object> response2) {
        this.downstream.onNext(Result.response(response2));
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        this.downstream.onSubscribe(disposable);
    }
}
