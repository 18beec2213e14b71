/*
 * Zips a list of sources into one using the stored combining function, passing false and
 * Observable2.bufferSize() to Observable2.zipIterable.
 */
package unnamed;

import java.util.List;

public final class ZipIterableFunction implements Transform2 {
   public final Transform2 function;

   public ZipIterableFunction(Transform2 function) {
      this.function = function;
   }

   @Override
   public Object apply(Object sources) {
      return apply((List) sources);
   }

   public h8c apply(List<h8c> sources) {
      int bufferSize = Observable2.bufferSize();
      return Observable2.zipIterable(sources, this.function, false, bufferSize);
   }
}
