/*
 * Lazily groups the source into lists of partitionSize elements. Every iterator() call starts a
 * fresh pass over the source, so the result can be iterated again whenever the source can.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class PartitionedIterable extends ConcatBase {
   public final Iterable source;
   public final int partitionSize;

   public PartitionedIterable(Iterable source, int partitionSize) {
      this.source = source;
      this.partitionSize = partitionSize;
   }

   @Override
   public Iterator<List<Object>> iterator() {
      return IteratorPartitions.partition(this.source.iterator(), this.partitionSize);
   }
}
