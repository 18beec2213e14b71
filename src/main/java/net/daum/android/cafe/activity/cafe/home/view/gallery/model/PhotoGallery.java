/*
 * Pairs one cafe's info with a gallery of articles kept as nested lists, both given to the
 * constructor and read back unchanged.
 */
package net.daum.android.cafe.activity.cafe.home.view.gallery.model;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.CafeInfo;

public class PhotoGallery {

    private List<List<Article>> gallery = new ArrayList<List<Article>>();
    private CafeInfo cafeInfo;

    /**
     * The given list replaces the initial empty one, so a null argument makes isEmpty and hasMore
     * throw.
     */
    public PhotoGallery(CafeInfo cafeInfo, List<List<Article>> gallery) {
        this.cafeInfo = cafeInfo;
        this.gallery = gallery;
    }

    public CafeInfo getCafeInfo() {
        return cafeInfo;
    }

    public boolean isEmpty() {
        return gallery.isEmpty();
    }

    /**
     * True exactly when isEmpty is false.
     */
    public boolean hasMore() {
        return gallery.size() > 0;
    }

    public List<List<Article>> getGallery() {
        return gallery;
    }
}
