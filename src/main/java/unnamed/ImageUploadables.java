/*
 * Filters a list of uploadables down to the image uploadables that are not poll sub-items. It does
 * this in two passes, and each pass builds a new list.
 */
package unnamed;

import com.kakao.keditor.plugin.attrs.item.ImageUploadable;
import com.kakao.keditor.plugin.attrs.item.Uploadable;
import com.kakao.keditor.plugin.itemspec.poll.PollSubItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class ImageUploadables {
   public static final List<ImageUploadable> filterImageUploadable(List<? extends Uploadable> list) {
      ArrayList imageUploadables = new ArrayList();
      Iterator iterator = list.iterator();

      while(iterator.hasNext()) {
         Object item = iterator.next();
         // The first pass keeps only ImageUploadable instances and keeps them in input order.
         if (item instanceof ImageUploadable) {
            imageUploadables.add(item);
         }
      }

      Collection destination = (Collection)(new ArrayList());
      Iterator imageIterator = imageUploadables.iterator();

      while(imageIterator.hasNext()) {
         Object element = imageIterator.next();
         ImageUploadable it = (ImageUploadable)element;
         // The second pass drops poll sub-items, so [image, poll image, text] gives [image]. An
         // empty input gives an empty list, and the input list is only read, never changed.
         if (!(it instanceof PollSubItem)) {
            destination.add(element);
         }
      }

      return (List)destination;
   }
}
