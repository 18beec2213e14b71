/*
 * Owns the widgets of the saved-article screen: a pull-to-refresh list backed by
 * MySavedArticleAdapter, an empty layout and an error layout. Data arrives through onUpdateData
 * and removeItem, and the show and hide methods switch which of the three areas is visible. User
 * actions (pull down, retry, tap on a row's content, confirmed star tap) go out through
 * MyArticleViewListener, which the owner sets right after construction. release drops the widget
 * references, so the object must not be used afterwards.
 */
package net.daum.android.cafe.activity.myhome.savedarticle;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.model.legacy.SavedArticle;
import net.daum.android.cafe.util.memory.Releasable;
import net.daum.android.cafe.view.listener.OnUpdateDataListener;
import net.daum.android.cafe.widget.CafeDialog;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;
import net.daum.android.cafe.widget.list.PullDownRefreshListener;
import net.daum.android.cafe.widget.list.PullDownRefreshWrapper;

public class MyArticleView implements OnUpdateDataListener<List<SavedArticle>>, AdapterView.OnItemClickListener, Releasable {

    private Context context;
    private MyArticleViewListener myArticleViewListener;
    private PullDownRefreshWrapper refreshWrapper;
    private MySavedArticleAdapter adapter;
    private ListView listView;
    private View emptyLayout;
    private ErrorLayout errorLayout;

    /**
     * initView must run first, because the listener and list setup use the widgets it looks up.
     */
    public MyArticleView(Context context, View rootView) {
        this.context = context;
        initView(rootView);
        initListener();
        initListView();
    }

    private void initView(View rootView) {
        refreshWrapper = (PullDownRefreshWrapper) rootView.findViewById(R.id.fragment_my_article_layout_refresh_list);
        listView = (ListView) rootView.findViewById(R.id.fragment_my_article_list);
        emptyLayout = rootView.findViewById(R.id.fragment_my_article_layout_empty);
        errorLayout = (ErrorLayout) rootView.findViewById(R.id.fragment_my_article_error_layout);
    }

    private void initListView() {
        adapter = new MySavedArticleAdapter(context);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
    }

    private void initListener() {

        refreshWrapper.setPullDownRefreshListListener(new PullDownRefreshListener() {
            @Override
            public void refresh() {
                // A pull-down refresh is ignored while no listener is set.
                if (myArticleViewListener != null) {
                    myArticleViewListener.refresh();
                }
            }
        });
        errorLayout.setOnButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the retry button of the error layout triggers a reload; clicks from other
                // ids fall through the switch.
                switch (v.getId()) {
                    case R.id.error_layout_button_retry:
                        myArticleViewListener.refresh();
                        break;
                }
            }

        });
    }

    public void setMyArticleViewListener(MyArticleViewListener myArticleViewListener) {
        this.myArticleViewListener = myArticleViewListener;
    }

    @Override
    public void onUpdateData(List<SavedArticle> data) {
        // The loading indicator is ended for every result, empty or not. A non-empty list replaces
        // the adapter contents: clear does not notify, so the notification from addAll redraws
        // once with the new items.
        refreshWrapper.endLoading();
        if (data.isEmpty()) {
            showEmptyLayout();
        } else {
            hideEmptyLayout();
            adapter.clear();
            adapter.addAll(data);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position is looked up from the clicked view, and that view's id is compared with the
        // ids of the content area and the favorite button, which the adapter wires to item clicks.
        // A content tap opens the article; a star tap asks for confirmation first.
        int clickPosition = listView.getPositionForView(view);
        SavedArticle item = adapter.getItem(clickPosition);
        if (item != null) {
            switch (view.getId()) {
                case R.id.item_my_article_layout_content:
                    myArticleViewListener.onRequestGoArticle(item);
                    break;
                case R.id.item_my_article_button_favorite:
                    showConfirmDialog(item);
                    break;
            }
        }
    }

    /**
     * Deletion is requested only when the user presses OK; cancel only dismisses the dialog.
     */
    private void showConfirmDialog(final SavedArticle item) {
        String message = context.getResources().getString(R.string.alert_dialog_delete_saved_article);
        new CafeDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        myArticleViewListener.onRequestChangeFavoriteState(item);
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Each of these four methods leaves exactly one of the list, the empty layout and the error
     * layout visible; hideEmptyLayout and hideErrorLayout both end in the list state.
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

    public void removeItem(SavedArticle savedArticle) {
        // When the last row is removed, the empty layout replaces the list; for example, deleting
        // the only saved article leaves a count of 0 and shows it.
        adapter.removeItem(savedArticle);
        if (adapter.getCount() == 0) {
            showEmptyLayout();
        }
    }

    /**
     * Implemented by MyArticleFragment: refresh reloads the whole list, onRequestGoArticle opens
     * an item, and onRequestChangeFavoriteState deletes it.
     */
    public interface MyArticleViewListener {
        void refresh();
        void onRequestGoArticle(SavedArticle savedArticle);
        void onRequestChangeFavoriteState(SavedArticle savedArticle);
    }
}
