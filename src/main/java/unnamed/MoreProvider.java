package unnamed;

import net.daum.android.cafe.widget.list.MoreListListener;

/**
 * Source of further list items for a load-more control (a MoreListView's MoreListListener).
 */
public interface MoreProvider extends MoreListListener {
   void more();

   /**
    * Decides from the item count whether more can be loaded.
    */
   boolean hasMoreList(int count);

   String getMoreDefaultMessage();
}
