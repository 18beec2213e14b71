/*
 * Drives the saved-article list screen, made of a pull-to-refresh list, an empty layout and an
 * error layout, and the show and hide methods decide which of them is visible. Widget events
 * become calls on MyArticleViewListener: pull-down and retry ask for a refresh, and a tap on a
 * row's content opens the article. A tap on a row's favorite button asks for confirmation before
 * requesting removal. Data comes in through onUpdateData and removeItem, which feed
 * MySavedArticleAdapter. setMyArticleViewListener must be called before user events arrive, and
 * release clears the widget references, after which the widget methods cannot be used.
 */
package net.daum.android.cafe.activity.savedarticle.savedarticle;

import android.content.Context;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.model.legacy.SavedArticle;
import net.daum.android.cafe.util.UIUtil;
import net.daum.android.cafe.util.memory.Releasable;
import net.daum.android.cafe.view.listener.OnUpdateDataListener;
import net.daum.android.cafe.widget.CafeDialog;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;
import net.daum.android.cafe.widget.list.PullDownRefreshListener;
import net.daum.android.cafe.widget.list.PullDownRefreshWrapper;

public class MyArticleView implements OnUpdateDataListener<List<SavedArticle>>, AdapterView.OnItemClickListener, Releasable {
    private MySavedArticleAdapter adapter;
    private PullDownRefreshWrapper refreshWrapper;
    private ListView listView;
    private View emptyLayout;
    private ErrorLayout errorLayout;
    private Context context;
    private MyArticleViewListener myArticleViewListener;

    /**
     * Implemented by the owning fragment: refresh reloads the list, and the two request methods
     * carry the SavedArticle of the row the user acted on.
     */
    public interface MyArticleViewListener {
        void refresh();

        void onRequestGoArticle(SavedArticle savedArticle);

        void onRequestChangeFavoriteState(SavedArticle savedArticle);
    }

    public MyArticleView(Context context, View view) {
        this.context = context;
        // initView must run first, because initListener and initListView use the widgets it looks
        // up.
        initView(view);
        initListener();
        initListView();
    }

    private void initView(View view) {
        refreshWrapper = (PullDownRefreshWrapper) view.findViewById(R.id.fragment_my_article_layout_refresh_list);
        listView = (ListView) view.findViewById(R.id.fragment_my_article_list);
        emptyLayout = view.findViewById(R.id.fragment_my_article_layout_empty);
        errorLayout = (ErrorLayout) view.findViewById(R.id.fragment_my_article_error_layout);
    }

    private void initListView() {
        adapter = new MySavedArticleAdapter(context);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        // The footer is an extra list row, 12dp tall, that adds space at the bottom; onItemClick
        // ignores it because its position equals the adapter count.
        listView.addFooterView(getFooterMargin());
    }

    private View getFooterMargin() {
        View footer = new View(context);
        footer.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, UIUtil.dp2px(12)));
        return footer;
    }

    private void initListener() {
        refreshWrapper.setPullDownRefreshListListener(new PullDownRefreshListener() {
            @Override
            public void refresh() {
                // A pull that happens before a listener is set is ignored.
                if (myArticleViewListener == null) {
                    return;
                }
                myArticleViewListener.refresh();
            }
        });

        errorLayout.setOnButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int viewId = v.getId();
                // Only the retry button starts a reload; any other button in the error layout does
                // nothing here.
                if (viewId != R.id.error_layout_button_retry) {
                    return;
                }
                myArticleViewListener.refresh();
            }
        });
    }

    public void setMyArticleViewListener(MyArticleViewListener myArticleViewListener) {
        this.myArticleViewListener = myArticleViewListener;
    }

    @Override
    public void onUpdateData(List<SavedArticle> savedArticles) {
        // Stops the pull-down loading state on every result, empty or not.
        refreshWrapper.endLoading();
        if (savedArticles.isEmpty()) {
            showEmptyLayout();
        } else {
            hideEmptyLayout();
            // The old rows are cleared before adding, so the adapter holds exactly the new list;
            // addAll then notifies the list view.
            adapter.clear();
            adapter.addAll(savedArticles);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adaptarView, View view, int position, long id) {
        // view is expected to be a row's content area or favorite button, as the switch below
        // shows; getPositionForView finds the row that holds it.
        position = listView.getPositionForView(view);
        // Positions at or past the adapter count, such as the footer margin row, are ignored.
        if (position >= adapter.getCount()) {
            return;
        }
        SavedArticle savedArticle = adapter.getItem(position);
        if (savedArticle == null) {
            return;
        }
        // Any other view id matches no case and does nothing.
        switch (view.getId()) {
            case R.id.item_my_article_layout_content:
                myArticleViewListener.onRequestGoArticle(savedArticle);
                break;
            case R.id.item_my_article_button_favorite:
                showConfirmDialog(savedArticle);
                break;
        }
    }

    private void showConfirmDialog(final SavedArticle savedArticle) {
        String message = context.getResources().getString(R.string.alert_dialog_delete_saved_article);
        // Removal is requested only from the positive button; cancel just closes the dialog.
        new CafeDialog.Builder(context).setTitle(message)
                .setPositiveButton(R.string.AlertDialog_select_button_delete, (dialog, which) -> {
                    myArticleViewListener.onRequestChangeFavoriteState(savedArticle);
                    dialog.dismiss();
                }).setNegativeButton(R.string.AlertDialog_select_button_cancel, (dialog, which) -> {
                    dialog.dismiss();
                }).show();
    }

    /**
     * Each of the four state methods below sets all three areas, so the last call decides whether
     * the list, the empty layout or the error layout is shown.
     */
    public void showEmptyLayout() {
        refreshWrapper.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
        errorLayout.hide();
    }

    public void hideEmptyLayout() {
        refreshWrapper.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
        errorLayout.hide();
    }

    public void showErrorLayout(ErrorLayoutType errorLayoutType) {
        refreshWrapper.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.GONE);
        errorLayout.show(errorLayoutType);
    }

    public void hideErrorLayout() {
        refreshWrapper.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
        errorLayout.hide();
    }

    @Override
    public void release() {
        context = null;
        adapter = null;
        refreshWrapper = null;
        listView = null;
        emptyLayout = null;
        errorLayout = null;
    }

    /**
     * Delegates to the adapter's equality-based remove; when that leaves no rows, the empty layout
     * replaces the list.
     */
    public void removeItem(SavedArticle savedArticle) {
        adapter.removeItem(savedArticle);
        if (adapter.getCount() == 0) {
            showEmptyLayout();
        }
    }
}
