/*
 * Finds the clicked gallery cell's Article by row and then by index in the adapter's nested data.
 * It attaches the adapter's cafe info to the article and passes it to the adapter's listener with
 * a null first argument.
 */
package unnamed;

import java.util.List;

import net.daum.android.cafe.activity.cafe.home.tabs.gallery.PhotoGalleryAdapter;
import net.daum.android.cafe.model.Article;

/** Forwards photo grid item clicks to the adapter's listener. */
public final class PhotoClickListener implements OnGalleryItemClickListener {
  public final PhotoGalleryAdapter adapter;

  public PhotoClickListener(PhotoGalleryAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void itemClick(int row, int index) {
    PhotoGalleryAdapter a = adapter;
    Article article = a.data.get(row).get(index);
    article.setCafeInfo(a.cafeInfo);
    a.listener.onClick(null, article);
  }
}
