/*
 * Contract for a board list header that receives each loaded Articles page and holds the current
 * headcont filter.
 */
package net.daum.android.cafe.activity.cafe.board.view;

import net.daum.android.cafe.model.Articles;
import net.daum.android.cafe.view.listener.OnUpdateDataListener;

public interface BoardHeaderView extends OnUpdateDataListener<Articles> {
    public void setHeadcont(String headCont, String headContSortOption);

    public String getHeadcont();

    boolean hasHeadConts();
}
