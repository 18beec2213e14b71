/*
 * Lifts the owner's element predicate to multiset entries: an entry passes when the predicate
 * accepts its element.
 */
package unnamed;

public final class GetElementPredicate implements ObjectPredicate {
   public final FilteredCollection owner;

   @Override
   public boolean apply(Object value) {
      return apply((MultisetEntry)value);
   }

   public GetElementPredicate(FilteredCollection owner) {
      this.owner = owner;
   }

   public boolean apply(MultisetEntry entry) {
      return this.owner.predicate.apply(entry.getElement());
   }
}
