/*
 * Subscribes RxJava streams from API calls, delivers their signals on the Android main thread, and
 * keeps each live subscription in a map keyed by the source stream object. Items from observables,
 * singles and flowables pass through Validator.validate before reaching the caller. Errors go
 * through handleError before the caller's error callback, and a stream's map entry is removed once
 * it completes, succeeds or fails. RxJava 1 singles and observables are bridged into the RxJava 2
 * forms, and unsubscribeAll disposes whatever is still live.
 */
package net.daum.android.cafe.external.retrofit

import net.daum.android.cafe.R

import android.content.Context
import kotlinx.coroutines.suspendCancellableCoroutine
import net.daum.android.cafe.exception.ApiResponseContentTypeException
import net.daum.android.cafe.exception.ApiResponseJsonParseException
import net.daum.android.cafe.exception.ExceptionCode
import net.daum.android.cafe.exception.NestedCafeException
import net.daum.android.cafe.model.RequestResult
import unnamed.ActionResult
import unnamed.ApiErrorReporter
import net.daum.android.cafe.widget.CafeDialog
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber
import kotlin.coroutines.resume

class RetrofitManager {
    /**
     * Every subscribe form observes here, so callbacks run on the main thread and may touch views.
     */
    private val observeScheduler = AndroidSchedulers.mainThread()
    /**
     * Only the subscriber-based Observable and Flowable forms use this; the other forms subscribe
     * on whatever scheduler the source already uses.
     */
    private val subscribeScheduler = Schedulers.io()
    /**
     * Keyed by the source stream instance, so subscribing the same instance twice overwrites the
     * earlier entry. Values are nullable; unsubscribeAll skips nulls.
     */
    private val disposables = mutableMapOf<Any, Disposable?>()

    fun onCommonFail(context: Context, errorCode: ExceptionCode) {
        // Looks up a string resource named exactly like the error code; getIdentifier returns 0
        // when none exists, so a code without a matching string shows the generic internal-error
        // message.
        val resId = context.resources.getIdentifier(errorCode.name, "string", context.packageName).let {
            return@let if (it != 0) it else R.string.MCAFE_INTERNAL_ERROR_TMP
        }

        context.resources.getString(resId).run {
            CafeDialog.Builder(context)
                .setMessage(this)
                .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
                .show()
        }
    }

    /**
     * Although observeOn comes first, subscribeOn still moves the subscription to the io
     * scheduler, while the validation map and the subscriber run on the main thread.
     */
    fun <T> subscribe(observable: Observable<T>, subscriber: DisposableSubscriber<T>) {
        observable
            .observeOn(observeScheduler)
            .subscribeOn(subscribeScheduler)
            .map { Validator.validate(it) }
            .subscribeWith(
                SubscriberAdapter(
                    subscriber = subscriber,
                    retrofitManager = this,
                    key = observable
                )
            ).let {
                // Stored under the original observable, not the chained one, so SubscriberAdapter
                // can remove it with the same key.
                disposables[observable] = it
            }
    }

    /**
     * Completion and errors arrive on the main thread; after either, the entry is only removed
     * from the map.
     */
    fun subscribe(completable: Completable) {
        completable
            .observeOn(observeScheduler)
            .subscribe(
                { unsubscribeCompletable<Any>(completable) },
                { e ->
                    handleError(e)
                    unsubscribeCompletable<Any>(completable)
                }
            )
            .let { disposables[completable] = it }
    }

    /**
     * Validation runs on the main thread after observeOn; the caller gets the disposable back, and
     * the map keeps it until success or failure.
     */
    fun <T> subscribe(
        observable: Single<T>,
        onNext: Consumer<in T>,
        onError: Consumer<in Throwable>
    ): Disposable {
        return observable
            .observeOn(observeScheduler)
            .map { Validator.validate(it) }
            .subscribe(
                { result ->
                    onNext.accept(result)
                    unsubscribeSingle(observable)
                },
                { e ->
                    handleError(e)
                    onError.accept(e)
                    unsubscribeSingle(observable)
                }
            ).apply { this@RetrofitManager.disposables[observable] = this }
    }

    /**
     * Unlike the Single form, cleanup follows completion rather than each item, so the entry stays
     * while the stream keeps emitting.
     */
    fun <T> subscribe(
        observable: Observable<T>,
        onNext: Consumer<in T>,
        onError: Consumer<in Throwable>
    ): Disposable {
        return observable
            .observeOn(observeScheduler)
            .map { Validator.validate(it) }
            .subscribe(
                { result -> onNext.accept(result) },
                { e ->
                    handleError(e)
                    onError.accept(e)
                    unsubscribeObservable(observable)
                },
                { unsubscribeObservable(observable) }
            ).apply { this@RetrofitManager.disposables[observable] = this }
    }

    /**
     * The older screens' form: their CafeApi services still answer RxJava 1 singles and their
     * callbacks are RxJava 1 actions. The single is bridged to RxJava 2 and handled as above.
     */
    fun <T : Any> subscribe(
        single: rx.Single<T>,
        onNext: rx.functions.Action1<in T>,
        onError: rx.functions.Action1<Throwable>
    ): Disposable = subscribe(
        Single.create<T> { emitter ->
            val subscription = single.subscribe({ emitter.onSuccess(it) }, { emitter.tryOnError(it) })
            // Disposing the RxJava 2 single unsubscribes the RxJava 1 subscription; tryOnError
            // drops an error that arrives after disposal instead of passing it to the global error
            // handler.
            emitter.setCancellable { subscription.unsubscribe() }
        },
        Consumer<T> { onNext.call(it) },
        Consumer<Throwable> { onError.call(it) }
    )

    /**
     * The older screens' RxJava 1 form with a subscriber (CafeApi services that answer RxJava 1
     * observables): the observable is bridged to RxJava 2 and handled as above; the subscriber gets
     * onNext, onError and onCompleted.
     */
    fun <T : Any> subscribe(observable: rx.Observable<T>, subscriber: rx.Subscriber<in T>) {
        // The bridged stream goes through the subscriber-based Observable form, so it gets io
        // subscription, validation and main-thread delivery; the wrapper only forwards the three
        // signals.
        subscribe(
            Observable.create<T> { emitter ->
                val subscription = observable.subscribe({ emitter.onNext(it) }, { emitter.tryOnError(it) }, { emitter.onComplete() })
                emitter.setCancellable { subscription.unsubscribe() }
            },
            object : DisposableSubscriber<T>() {
                override fun onNext(t: T) = subscriber.onNext(t)

                override fun onError(e: Throwable) = subscriber.onError(e)

                override fun onComplete() = subscriber.onCompleted()
            }
        )
    }

    /**
     * Same flow as the Observable form, with the original flowable as the key that
     * RetrofitObserverWrapper removes on completion or error.
     */
    fun <T> subscribe(flowable: Flowable<T>, subscriber: DisposableSubscriber<T>) {
        flowable
            .observeOn(observeScheduler)
            .subscribeOn(subscribeScheduler)
            .map { Validator.validate(it) }
            .subscribeWith(
                RetrofitObserverWrapper(
                    subscriber = subscriber,
                    retrofitManager = this,
                    key = flowable
                )
            ).let { disposables[flowable] = it }
    }

    /**
     * Suspends until the single succeeds or fails and resumes with a SuccessResult or ErrorResult,
     * so callers never see the error thrown.
     */
    suspend fun <T : RequestResult> subscribeSingle(observable: Single<T>): ActionResult = suspendCancellableCoroutine { cont ->
        subscribe(observable,
            Consumer { cont.resume(ActionResult.SuccessResult(it)) },
            Consumer { cont.resume(ActionResult.ErrorResult(it)) }
        )
    }

    // Reports parse and content-type failures, and nested cafe exceptions.
    private fun handleError(e: Throwable) {
        // Any other error type reaches the caller's callback without a report.
        when (e) {
            is ApiResponseJsonParseException -> ApiErrorReporter.sendError("JSON_PARSE_ERROR", "ANDROID_CAFE", e.sendRequestURL, "")
            is ApiResponseContentTypeException -> ApiErrorReporter.sendError("CONTENT_TYPE_ERROR", "ANDROID_CAFE", e.sendRequestURL, "")
            is NestedCafeException -> ApiErrorReporter.sendError(e)
        }
    }

    private fun unsubscribeObservable(observable: Observable<*>) {
        // Disposes only a still-live subscription; an unknown key makes remove return null, so
        // nothing happens.
        disposables.remove(observable)?.let { if (!it.isDisposed) it.dispose() }
    }

    private fun unsubscribeObservable(flowable: Flowable<*>) {
        disposables.remove(flowable)?.let { if (!it.isDisposed) it.dispose() }
    }

    /**
     * Disposes first so no live subscription is lost when the map is emptied.
     */
    fun unsubscribeAll() {
        disposables.values.forEach { if (it != null && !it.isDisposed) it.dispose() }
        disposables.clear()
    }

    fun <T> unsubscribeCompletable(completable: Completable) {
        disposables.remove(completable)
    }

    fun <T> unsubscribeSingle(observable: Single<T>) {
        disposables.remove(observable)
    }

    /**
     * Hands an Observable's signals on to the caller's subscriber and, once the stream ends, drops
     * it from the manager.
     */
    private class SubscriberAdapter<T>(
        private val subscriber: DisposableSubscriber<T>,
        private val retrofitManager: RetrofitManager,
        private val key: Observable<T>,
    ) : DisposableObserver<T>() {
        /**
         * RxJava 2 observers never receive null items, so the parameter uses the non-null type T &
         * Any.
         */
        override fun onNext(t: T & Any) = subscriber.onNext(t)

        /**
         * Reports, then notifies the caller, then removes the entry stored under the original
         * observable.
         */
        override fun onError(e: Throwable) {
            retrofitManager.handleError(e)
            subscriber.onError(e)
            retrofitManager.unsubscribeObservable(key)
        }

        override fun onComplete() {
            subscriber.onComplete()
            retrofitManager.unsubscribeObservable(key)
        }
    }

    /**
     * The same for a Flowable: the caller's subscriber gets the signals, and the manager forgets the
     * stream once it ends.
     */
    private class RetrofitObserverWrapper<T>(
        private val subscriber: DisposableSubscriber<T>,
        private val retrofitManager: RetrofitManager,
        private val key: Flowable<T>,
    ) : DisposableSubscriber<T>() {
        override fun onNext(t: T) = subscriber.onNext(t)

        /**
         * Same order as SubscriberAdapter: report, notify the caller, then remove the flowable's
         * entry.
         */
        override fun onError(e: Throwable) {
            retrofitManager.handleError(e)
            subscriber.onError(e)
            retrofitManager.unsubscribeObservable(key)
        }

        override fun onComplete() {
            subscriber.onComplete()
            retrofitManager.unsubscribeObservable(key)
        }
    }
}
