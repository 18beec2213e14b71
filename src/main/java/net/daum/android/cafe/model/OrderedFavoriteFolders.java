/*
 * Collects favorite folder entries in order; addAll appends each call's entries to the end of a
 * single list that is never replaced.
 */
package net.daum.android.cafe.model;

import java.util.ArrayList;
import java.util.List;

public class OrderedFavoriteFolders {
    private final List<OrderedFavoriteFolder> favoriteFolderList = new ArrayList<OrderedFavoriteFolder>();

    public void addAll(List<OrderedFavoriteFolder> folder) {
        favoriteFolderList.addAll(folder);
    }
}
