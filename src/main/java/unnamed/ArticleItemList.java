/*
 * Holds an untyped list of items behind an Android adapter. Each mutator changes the list while
 * holding lock, then calls notifyIfEnabled outside the lock to refresh attached views. Turning
 * notifyEnabled off lets a caller batch several changes, and the next direct notifyDataSetChanged
 * call both refreshes and turns notification back on. Reads such as getCount and getItem do not
 * take the lock.
 */
package unnamed;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class ArticleItemList extends BaseAdapter {
   
   public final ArrayList items;
   /**
    * When false, mutators change items without telling observers. setHaveToNotifyChange(false)
    * clears it, and the constructor, setHaveToNotifyChange(true) or notifyDataSetChanged set it
    * again.
    */
   public boolean notifyEnabled;
   public final Object lock;
   
   public ArticleItemList() {
      lock = new Object();
      items = new ArrayList();
      notifyEnabled = true;
   }

   public void addAll(Object... items) {
      synchronized(lock) {
         Collections.addAll(this.items, items);
      }

      this.notifyIfEnabled();
   }

   public void remove(Object object) {
      synchronized(lock) {
         items.remove(object);
      }

      this.notifyIfEnabled();
   }

   public final void notifyIfEnabled() {
      if (notifyEnabled) {
         notifyDataSetChanged();
      }

   }

   public void add(Object object) {
      synchronized(lock) {
         items.add(object);
      }

      notifyIfEnabled();
   }

   public void addAll(Collection<Object> collection) {
      synchronized(lock) {
         items.addAll(collection);
      }

      notifyIfEnabled();
   }

   public void clear() {
      synchronized(lock) {
         items.clear();
      }

      notifyIfEnabled();
   }

   public int getCount() {
      return items.size();
   }

   public int getPosition(Object object) {
      return items.indexOf(object);
   }

   public List<Object> getAllItems() {
      // Returns the same list object the adapter uses, so changes made through it bypass lock and
      // send no notification.
      return (List)items;
   }

   public Object getItem(int position) {
      // Out-of-range positions give null rather than throwing; with three items, position 3 or -1
      // returns null.
      return position >= 0 && position < items.size() ? items.get(position) : null;
   }

   public long getItemId(int position) {
      // The id is the position itself, so an item's id changes whenever inserts, removals or
      // sorting move it.
      return (long)position;
   }

   public boolean hasStableIds() {
      return true;
   }

   public void insert(Object object, int index) {
      // An index equal to the size appends; an index outside 0..size is ignored with no change and
      // no notification.
      if (index >= 0 && index <= items.size()) {
         synchronized(lock) {
            items.add(index, object);
         }

         this.notifyIfEnabled();
      }
   }

   public void insertAll(int index, Collection<Object> collection) {
      if (index >= 0 && index <= items.size()) {
         synchronized(lock) {
            items.addAll(index, collection);
         }

         this.notifyIfEnabled();
      }
   }

   public void notifyDataSetChanged() {
      super.notifyDataSetChanged();
      // Re-enabling here ends any batch started with setHaveToNotifyChange(false).
      notifyEnabled = true;
   }

   public void remove(int index) {
      if (index >= 0 && index < items.size()) {
         synchronized(lock) {
            items.remove(index);
         }

         notifyIfEnabled();
      }
   }

   public void replace(Object object, int index) {
      if (index >= 0 && index < items.size()) {
         synchronized(lock) {
            items.set(index, object);
         }

         this.notifyIfEnabled();
      }
   }

   public void setHaveToNotifyChange(boolean notify) {
      notifyEnabled = notify;
   }

   public void sort(Comparator<Object> comparator) {
      synchronized(lock) {
         Collections.sort(items, comparator);
      }

      notifyIfEnabled();
   }
}
