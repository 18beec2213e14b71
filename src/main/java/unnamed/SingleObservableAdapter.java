/*
 * Adapts a single source to this observable type. Each subscriber is wrapped in a
 * CountSingleObserver, and fuseToObservable offers a CountObservable over the same source, passed
 * through RxJavaPlugins.onAssembly.
 */
package unnamed;

public final class SingleObservableAdapter extends Observable implements FuseableToObservable {
   public final SingleOnSubscribe source;

   public SingleObservableAdapter(SingleOnSubscribe source) {
      this.source = source;
   }

   @Override
   public void subscribeActual(ResultObserver2 observer) {
      CountSingleObserver countObserver = new CountSingleObserver(observer);
      this.source.subscribe(countObserver);
   }

   @Override
   public Observable2<Long> fuseToObservable() {
      return RxJavaPlugins.onAssembly(new CountObservable(this.source));
   }
}
