/*
 * Concat-map flowable whose subscribe step tries the scalar shortcut first, falling back to
 * subscribing the source with a FlowableConcatMap subscriber built from mapper, prefetch and error
 * mode.
 */
package unnamed;

import io.reactivex.internal.operators.flowable.FlowableConcatMap;
import io.reactivex.internal.util.ErrorMode;

public final class ConcatMapObservable extends FlowableSource {
   public final Publisher source;
   public final Transform2 mapper;
   public final int prefetch;
   public final ErrorMode errorMode;

   @Override
   public final void subscribeActual(Subscriber subscriber) {
      Publisher source = this.source;
      Transform2 mapper = this.mapper;
      // True means the helper has already dealt with the subscriber, so the source is not
      // subscribed.
      if (!ScalarXMapHelper.tryScalarXMapSubscribe(source, subscriber, mapper)) {
         source.subscribe(FlowableConcatMap.subscribe(subscriber, mapper, this.prefetch, this.errorMode));
      }
   }

   public ConcatMapObservable(Publisher source, Transform2 mapper, int prefetch, ErrorMode errorMode) {
      this.source = source;
      this.mapper = mapper;
      this.prefetch = prefetch;
      this.errorMode = errorMode;
   }
}
