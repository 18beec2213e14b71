/*
 * Adapts a with-latest-from combiner to one value: wraps it in a one-element array, calls the
 * source operator's combiner, and checks the result with requireNonNull and the given message.
 */
package unnamed;

import io.reactivex.internal.operators.observable.ObservableWithLatestFromMany;

public final class CombinerFunction implements Transform2 {
   public final ObservableWithLatestFromMany source;

   @Override
   public Object apply(Object value) {
      return ObjectHelper2.requireNonNull(this.source.combiner.apply(new Object[]{value}), "The combiner returned a null value");
   }

   public CombinerFunction(ObservableWithLatestFromMany source) {
      this.source = source;
   }
}
