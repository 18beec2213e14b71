package unnamed;

/**
 * Source of further list items for a load-more control.
 */
public interface MoreProvider {
   void more();

   /**
    * Decides from the item count whether more can be loaded.
    */
   boolean hasMoreList(int count);

   String getMoreDefaultMessage();
}
