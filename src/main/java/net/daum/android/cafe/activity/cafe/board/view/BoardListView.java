/*
 * Joins the two listeners a board list implements: one for a newly loaded article list and one for
 * a further page.
 */
package net.daum.android.cafe.activity.cafe.board.view;

import java.util.List;

import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.view.listener.OnUpdateDataListener;
import net.daum.android.cafe.view.listener.OnUpdateMoreDataListener;

public interface BoardListView extends OnUpdateDataListener<List<Article>>, OnUpdateMoreDataListener<List<Article>> {

}
