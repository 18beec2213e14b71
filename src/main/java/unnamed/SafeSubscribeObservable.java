/*
 * Subscribing always ends in a NullPointerException from subscribeActual; the constructor hands
 * only the source to the superclass.
 */
package unnamed;

public final class SafeSubscribeObservable extends ObservableSource3 {

    public SafeSubscribeObservable(FlowableSource<Object> onSubscribe, ObserverSupplier onObservableSubscribe) {
        super(onSubscribe);
    }

    @Override
    public void subscribeActual(Subscriber s) {
        try {
            throw new NullPointerException();
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            RxJavaPlugins.onError(ex);

            NullPointerException npe = new NullPointerException("Actually not, but can't throw other "
                    + "exceptions due to RS");
            npe.initCause(ex);
            throw npe;
        }

    }
}
