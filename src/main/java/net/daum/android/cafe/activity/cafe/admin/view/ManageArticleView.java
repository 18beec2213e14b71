/*
 * Binds the management article screen. The list, pull-to-refresh wrapper, error layout, navigation
 * bar, activity and progress dialog are never assigned here and must be set before doAfterViews
 * runs. The presenter feeds pages through onUpdateData and onUpdateMoreData, and errors through
 * showErrorLayout. Row clicks are dispatched by view id to the fragment or the activity's
 * mediator. Moving an article runs through two dialogs, board choice and then confirmation, ending
 * in the fragment's moveArticle with the target fldid; the presenter's result comes back through
 * moveArticle to redraw the row.
 */
package net.daum.android.cafe.activity.cafe.admin.view;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.cafe.admin.ManagementArticleFragment;
import net.daum.android.cafe.activity.cafe.admin.adapter.ManageArticleListAdapter;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.util.TiaraUtil;
import net.daum.android.cafe.view.listener.OnUpdateDataListener;
import net.daum.android.cafe.view.listener.OnUpdateMoreDataListener;
import net.daum.android.cafe.widget.CafeProgressDialog_;
import net.daum.android.cafe.widget.CafeDialog;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;
import net.daum.android.cafe.widget.list.MoreListListener;
import net.daum.android.cafe.widget.list.MoreListView;
import net.daum.android.cafe.widget.list.PullDownRefreshWrapper;
import net.daum.android.cafe.widget.slideexpandablelistview.SlideExpandableListAdapter;

public class ManageArticleView implements OnUpdateDataListener<List<Article>>, OnUpdateMoreDataListener<List<Article>>, AbsListView.OnScrollListener, AdapterView.OnItemClickListener {

    /**
     * Wrapped by a SlideExpandableListAdapter in initListView; rows are added, removed and
     * replaced through this adapter.
     */
    ManageArticleListAdapter adapter;

    PullDownRefreshWrapper refreshWrapper;

    MoreListView listView;

    CafeLayout cafeLayout;

    ErrorLayout errorLayout;

    CafeActivity activity;

    private ManagementArticleFragment fragment;
    private SlideExpandableListAdapter expandableListAdapter;
    /**
     * Last error layout shown, or NONE, kept so restoreErrorLayout can show it again.
     */
    private ErrorLayoutType errorLayoutType = ErrorLayoutType.NONE;

    CafeProgressDialog_ progressDialog;

    /**
     * Order matters: the fragment must be stored first, since the refresh and error handlers set
     * up next refer to it.
     */
    public void doAfterViews(ManagementArticleFragment fragment) {
        this.fragment = fragment;
        initNavigationBar();
        initRefreshWrapper();
        initListView();
        initErrorLayout();
    }

    private void initNavigationBar() {
        cafeLayout.setOnClickNavigationBarButtonListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (view.getId() == R.id.navigation_button_back) {
                    activity.onBackPressed();
                }
            }
        });
    }

    private void initRefreshWrapper() {
        refreshWrapper.setPullDownRefreshListListener(fragment);
    }

    /**
     * The list view shows the SlideExpandableListAdapter, which expands and collapses rows around
     * the article adapter.
     */
    private void initListView() {
        adapter.initialize(activity, ManageArticleItemView_.getBuilder());
        expandableListAdapter = new SlideExpandableListAdapter(adapter);
        listView.setAdapter(expandableListAdapter);
        listView.setOnScrollListener(this);
        listView.setOnItemClickListener(this);
    }

    public void setMoreListviewListener(MoreListListener moreListListener) {
        listView.setMoreListListener(moreListListener);
    }

    private void initErrorLayout() {
        errorLayout.setOnButtonClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.error_layout_button_back:
                        activity.onBackPressed();
                        break;
                    case R.id.error_layout_button_retry:
                        fragment.loadArticle();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void onUpdateData(List<Article> articles) {
        // Shows the empty layout only if the list was already empty; otherwise the rows are
        // replaced. Example: 10 rows and an empty new list leave 0 rows and no empty layout, while
        // 0 rows and 5 new articles show 5.
        if (adapter.isEmpty() && articles.isEmpty()) {
            showErrorLayout(ErrorLayoutType.EMPTY_ARTICLE);
            return;
        }
        hideErrorLayout();
        // Any expanded row is collapsed before the rows under it change.
        collapseLastOpen();
        adapter.clear();
        adapter.addAll(articles);
    }

    @Override
    public void onUpdateMoreData(List<Article> articles) {
        // Stops the list's bottom loading state before the page is appended.
        listView.endLoading();
        adapter.addAll(articles);
    }

    public void endLoading() {
        refreshWrapper.endLoading();
    }

    public void restoreErrorLayout() {
        if (errorLayoutType != ErrorLayoutType.NONE) {
            showErrorLayout(errorLayoutType);
        } else {
            hideErrorLayout();
        }
    }

    public void showErrorLayout(ErrorLayoutType errorLayoutType) {
        this.errorLayoutType = errorLayoutType;
        errorLayout.show(errorLayoutType);
        // The error layout takes the list's place; hideErrorLayout reverses this and resets the
        // remembered type.
        refreshWrapper.setVisibility(View.GONE);
    }

    public void hideErrorLayout() {
        errorLayoutType = ErrorLayoutType.NONE;
        errorLayout.hide();
        refreshWrapper.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The clicked view must carry its Article as its tag; a view without one does nothing.
        Article article = (Article) view.getTag();

        if (article == null) {
            return;
        }

        // Dispatch is by the clicked view's id, and any id not listed opens the article.
        switch (view.getId()) {
            case R.id.item_manage_article_commentbutton:
                activity.getMediator().onRequestGoComment(article);
                TiaraUtil.click(activity, "CAFE|CAFE_HOME", "LIST_HOT", "list_area comment_view_btn");
                break;
            case R.id.item_manage_article_image:
                fragment.goArticle(article);
                TiaraUtil.click(activity, "CAFE|CAFE_HOME", "LIST_HOT", "list_area thumb");
                break;
            case R.id.item_manage_article_layout_manage_delete:
                fragment.deleteArticle(article);
                break;
            case R.id.item_manage_article_layout_manage_move:
                fragment.moveArticle(article);
                break;
            case R.id.item_manage_article_layout_manage_siren:
                fragment.goSpamReport(article);
                break;
            default:
                fragment.goArticle(article);
                TiaraUtil.click(activity, "CAFE|CAFE_HOME", "LIST_HOT", "list_area article_title");
                break;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    public void collapseLastOpen() {
        expandableListAdapter.collapseLastOpen();
    }

    public void removeArticle(Article article) {
        collapseLastOpen();
        adapter.remove(article);
        // Removing the last row calls the fragment's refresh.
        if (adapter.getCount() == 0) {
            fragment.refresh();
        }
    }

    public void moveArticle(Article article) {
        collapseLastOpen();
        // Replaces the row at the position the adapter reports for this article with the updated
        // object.
        adapter.replace(article, adapter.getPosition(article));
    }

    public void startProgress() {
        progressDialog.show();
    }

    public void stopProgress() {
        progressDialog.hide();
    }

    public void onDestroy() {
        // Dismisses and drops the dialog when the screen is destroyed; a second call finds null
        // and does nothing.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    public void showBoardSelectDialog(List<Board> validBoardList) {
        // An empty choice shows a toast instead of a dialog.
        if (validBoardList.size() == 0) {
            Toast.makeText(activity, R.string.toast_no_correct_move_board, Toast.LENGTH_SHORT).show();
        } else {
            showBoardList(validBoardList);
        }
    }

    private void showBoardList(List<Board> boardList) {
        // Names keep the order of boardList, so the tapped index which maps back to its board.
        List<String> boardNames = new ArrayList<>();
        for (Board board : boardList) {
            boardNames.add(board.getName());
        }

        // This local adapter shadows the list adapter field.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, R.layout.item_cafe_flatdialog_list, android.R.id.text1, boardNames);
        new CafeDialog.Builder(activity).setTitle(R.string.management_select_board).setAdapter(adapter, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                showArticleMoveDialog(boardList.get(which).getFldid());
                dialog.dismiss();
            }
        }).setCancelable(true).create().show();
    }

    public void showArticleMoveDialog(final String targetFldid) {
        // Confirming passes the chosen fldid to the fragment; cancelling only closes the dialog.
        new CafeDialog.Builder(activity).setTitle(R.string.article_move_dialog_title).setPositiveButton(R.string.NavigationBar_string_button_confirm, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                fragment.moveArticle(targetFldid);
                dialog.dismiss();
            }
        }).setNegativeButton(R.string.NavigationBar_string_button_cancel, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).show();
    }

    public void showToast(int message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    public boolean isEmptyData() {
        return adapter.isEmpty();
    }
}
