/*
 * Shows the user's bookmarked articles, either all of them or filtered by one tag, and pages
 * through them as the list scrolls. Every load goes through MyBookmarkCommandManager, whose three
 * callbacks (list, delete, tags) push results into MyBookmarkViewController. The shared
 * bookmarkRequest holds the current tag and page, and the list callback reads it on arrival to
 * choose between replacing and appending. Row actions come in as MyBookmarkAdapter.EventType
 * events over the Bus. The view controller is built in onViewCreated, and the manager is built in
 * onActivityCreated before the first loads, which depend on both.
 */
package net.daum.android.cafe.activity.myhome;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.CafeBaseFragment;
import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.cafe.CafeFragmentType;
import net.daum.android.cafe.activity.myhome.adapter.MyBookmarkAdapter;
import net.daum.android.cafe.activity.myhome.tagedit.TagSelectDialogFragment;
import net.daum.android.cafe.activity.myhome.tagedit.TagSelectGuideActivity;
import net.daum.android.cafe.activity.myhome.view.MyBookmarkViewController;
import net.daum.android.cafe.activity.savedarticle.MySavedArticleActivity;
import net.daum.android.cafe.command.base.BasicCallback;
import net.daum.android.cafe.command.base.ICallback;
import net.daum.android.cafe.event.Bus;
import net.daum.android.cafe.event.Subscribe;
import net.daum.android.cafe.model.CafeInitialData;
import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.model.bookmark.Bookmark;
import net.daum.android.cafe.model.bookmark.BookmarkRequest;
import net.daum.android.cafe.model.bookmark.ListBookmarksResult;
import net.daum.android.cafe.model.bookmark.ListTagsResult;
import net.daum.android.cafe.model.bookmark.TagBookmark;
import net.daum.android.cafe.util.ToastUtil;
import net.daum.android.cafe.util.scheme.pattern.ArticleRestUrl;
import net.daum.android.cafe.view.listener.OnBackPressedListener;
import net.daum.android.cafe.widget.CafeDialog;
import net.daum.android.cafe.widget.cafelayout.ScrollTop;

public class MyBookmarkFragment extends CafeBaseFragment implements Refreshable, OnBackPressedListener, ScrollTop {

    /**
     * Opens the saved-articles screen. It is wired once in onViewCreated.
     */
    private TextView goMyArticleButton;

    private MyBookmarkViewController myBookmarkViewController;

    /**
     * Set by the ONRESUME_RELOAD event. While it is true, onResume restarts the list from its
     * first page and reloads the tags, and loadMoreList skips paging. Any successful list load
     * clears it.
     */
    private boolean isNeedReloadFromArticle = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_bookmark, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Built here, before onActivityCreated, because the loads started there call
        // showTopRefresh on it.
        myBookmarkViewController = new MyBookmarkViewController(getContext(), view);

        goMyArticleButton = (TextView) view.findViewById(R.id.fragment_my_bookmark_button_go_my_article);
        goMyArticleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new MySavedArticleActivity.IntentBuilder(getActivity()).start();
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The manager and its callbacks must exist before the two loads use it. Bus registration
        // comes last, so adapter events cannot reach a fragment that has no manager yet.
        initCommand();
        loadBookmarkList();
        loadTagList();
        initEventListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isNeedReloadFromArticle) {
            // Resets the page on the existing request object instead of building a new one. Unlike
            // loadBookmarkList, this path does not call showTopRefresh.
            bookmarkRequest.resetPage();
            myBookmarkCommandManager.getListBookmarks(bookmarkRequest);
            loadTagList();
        }
    }

    /**
     * Stays null until onActivityCreated, and loadData checks for that.
     */
    private MyBookmarkCommandManager myBookmarkCommandManager;

    private void initCommand() {
        myBookmarkCommandManager = new MyBookmarkCommandManager(getContext());
        myBookmarkCommandManager.setCommandCallBacks(
                getListBookmarksCallback,
                deleteBookmarkCallback,
                getListTagsCallback);
    }

    /**
     * Read by the list and delete callbacks when a response arrives. Each fresh load replaces it,
     * and loadMoreList advances it in place, so a response is always read against the latest
     * request.
     */
    private BookmarkRequest bookmarkRequest;

    public void loadBookmarkList() {
        // Starts from a default TagBookmark. Whether the request is filtered then depends on that
        // object's id, as checked in initBookmarkRequest.
        bookmarkRequest = initBookmarkRequest(new TagBookmark());
        myBookmarkCommandManager.getListBookmarks(bookmarkRequest);
    }

    private BookmarkRequest initBookmarkRequest(TagBookmark tagBookmark) {
        myBookmarkViewController.showTopRefresh();

        // A negative tag id means no filter and gives the plain request. Any other id, zero
        // included, builds a tag request from the id and the tag string.
        if (tagBookmark.getId() < 0) {
            return new BookmarkRequest();
        }
        return new BookmarkRequest(tagBookmark.getId(), tagBookmark.getTagString());
    }

    /**
     * Set by getListTagsCallback and null until the first tag load succeeds. It is read by
     * showTagLists and by the EDIT_TAG event.
     */
    private ListTagsResult listTagsResult;

    private void loadTagList() {
        myBookmarkCommandManager.getListTags();
    }

    public void deleteBookmark(Bookmark bookmark) {
            // Kept in a field because the dialog's delete button and deleteBookmarkCallback read
            // it later. Cancel and dismiss set it back to null.
            this.deleteBookmark = bookmark;
        new CafeDialog.Builder(getContext())
                .setTitle(R.string.MyBookMark_alert_alert_delete_bookmark)
                .setPositiveButton(R.string.AlertDialog_select_button_delete, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The id is read from the field when the button is pressed, not captured
                        // when the dialog is built.
                        myBookmarkCommandManager.deleteBookmark(deleteBookmark.getId());
                    }
                })
                .setNegativeButton(R.string.AlertDialog_select_button_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        deleteBookmark = null;
                    }
                })
                .setCancelable(true)
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        dialog.dismiss();
                        deleteBookmark = null;
                    }
                })
                .show();
    }

    public void showTagLists() {
        // If no tag result has arrived yet, or it holds no tags, the tag guide screen opens
        // instead of the picker.
        if (listTagsResult != null && !listTagsResult.isEmptyTags()) {
            showTagFilterLayout(getFragmentManager(), listTagsResult);
        } else {
            showGuideTagFilterLayout();
        }
    }

    public void showTagFilterLayout(FragmentManager manager, ListTagsResult listTagsResult) {
        TagSelectDialogFragment tagSelectDialogFragment = TagSelectDialogFragment.newInstance(listTagsResult.getTags());
        // The tag the user picks restarts the list with a request built for that tag.
        tagSelectDialogFragment.setTagListener(tagBookmark -> loadFilteredBookmarkList(tagBookmark));
        tagSelectDialogFragment.show(manager, TagSelectDialogFragment.TAG);
    }

    private void showGuideTagFilterLayout() {
        startActivity(new Intent(getContext(), TagSelectGuideActivity.class));
    }

    public void onItemClick(Bookmark bookmark) {
        if (bookmark == null) {
            return;
        }
        // The permalink is parsed as an article URL. A cafe screen opens only when it resolves to
        // ARTICLE_FROM_SCHEME; any other type makes the click do nothing.
        String bookmarkPermlink = bookmark.getPermLink();
        Uri uri = Uri.parse(bookmarkPermlink);
        ArticleRestUrl articleRestUrl = new ArticleRestUrl(uri);
        CafeInitialData initData = articleRestUrl.getCafeInitData();
        if (initData.getType().equals(CafeFragmentType.ARTICLE_FROM_SCHEME)) {
            CafeActivity.startCafeActivity(getActivity(), initData.getGrpCode(), initData.getFldId(), initData.getDataId());
        }
    }

    public void loadFilteredBookmarkList(TagBookmark tagBookmark) {
        bookmarkRequest = initBookmarkRequest(tagBookmark);
        myBookmarkCommandManager.getListBookmarks(bookmarkRequest);
    }

    public void loadMoreList() {
        // No paging while a reload is pending, because onResume will restart the list from its
        // first page anyway.
        if (isNeedReloadFromArticle) {
            return;
        }
        // Advances the shared request in place. When this page arrives, the list callback finds it
        // is not the first page and appends it.
        bookmarkRequest.setNextPage();

        myBookmarkViewController.showBottomRefresh();
        myBookmarkCommandManager.getListBookmarks(bookmarkRequest);
    }

    /**
     * Drops any tag filter, because loadBookmarkList builds a fresh request from a default
     * TagBookmark.
     */
    public void reloadBookmarkList() {
        loadBookmarkList();
        loadTagList();
    }

    private Bookmark deleteBookmark;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Handlers touch the view controller, so events stop being received once the view is gone.
        Bus.get().unregister(this);
    }

    public void loadData() {
        // refresh can arrive before onViewCreated and onActivityCreated have set these fields. In
        // that case it does nothing.
        if (myBookmarkCommandManager == null || myBookmarkViewController == null) {
            return;
        }

        loadBookmarkList();
        loadTagList();
    }

    private ICallback<ListBookmarksResult> getListBookmarksCallback = new BasicCallback<ListBookmarksResult>() {

        @Override
        public boolean onSuccess(ListBookmarksResult listBookmarksResult) {
            isNeedReloadFromArticle = false;
            // A first page replaces the list, scrolls to the top and passes the tag string to the
            // view. Any later page is appended to what is shown.
            if (bookmarkRequest.isFirstPage()) {
                myBookmarkViewController.scrollTop();
                myBookmarkViewController.setData(listBookmarksResult, bookmarkRequest.getTagString());
            } else {
                myBookmarkViewController.addData(listBookmarksResult);
            }

            // The empty check depends on whether the current request is filtered by a tag.
            myBookmarkViewController.checkIsEmptyTaggedBookmarkList(bookmarkRequest.isTagRequest());
            myBookmarkViewController.hideRefresh();
            return false;
        }

        @Override
        public boolean onFailed(Exception exception) {
            myBookmarkViewController.showErrorLayout(exception);
            myBookmarkViewController.hideRefresh();
            return super.onFailed(exception);
        }
    };

    private ICallback<RequestResult> deleteBookmarkCallback = new BasicCallback<RequestResult>() {
        @Override
        public boolean onSuccess(RequestResult requestResult) {
            ToastUtil.showToast(getContext(), R.string.ArticleBookmark_toast_remove);
            // The tag list is reloaded only when the deleted bookmark carried tags. Deleting an
            // untagged one leaves the tags as they were.
            if (deleteBookmark.getTags().size() > 0) {
                loadTagList();
            }
            // The row is removed locally instead of reloading the page, using the same tagged or
            // untagged state the list was loaded with.
            myBookmarkViewController.deleteItem(bookmarkRequest.isTagRequest(), deleteBookmark);
            myBookmarkViewController.hideRefresh();
            return false;
        }

        @Override
        public boolean onFailed(Exception exception) {
            ToastUtil.showToast(getContext(), R.string.ArticleBookmark_toast_remove_fail);
            myBookmarkViewController.hideRefresh();
            return super.onFailed(exception);
        }
    };

    private ICallback<ListTagsResult> getListTagsCallback = new BasicCallback<ListTagsResult>() {
        @Override
        public boolean onSuccess(ListTagsResult listTagsResult) {
            // Stored on the fragment, not in the callback, so that showTagLists and the tag editor
            // can read it.
            MyBookmarkFragment.this.listTagsResult = listTagsResult;
            // hasTag is true as soon as at least one tag exists.
            myBookmarkViewController.setHasTag(listTagsResult.getTags().size() > 0);

            myBookmarkViewController.hideRefresh();
            return false;
        }

        @Override
        public boolean onFailed(Exception exception) {
            // The failure toast is shown only when the host is MyHomeActivity and its current page
            // is 3. Otherwise the failure is silent apart from hiding the refresh.
            if (activity instanceof MyHomeActivity &&
                    ((MyHomeActivity) activity).view.getCurrentPage() == 3) {
                ToastUtil.showToast(getContext(), R.string.MyBookMark_toast_cannot_load_tag_list);
            }

            myBookmarkViewController.hideRefresh();
            return false;
        }
    };

    private void initEventListener() {
        Bus.get().register(this);
    }

    @Subscribe
    public void onEvent(MyBookmarkAdapter.EventType eventType) {
        // Each adapter event maps to one fragment action. Event types not listed fall through with
        // no effect.
        switch (eventType) {
            case OPEN_SWIPE_LAYOUT:
                myBookmarkViewController.openSwipeItem(eventType.getBookmark());
                break;
            case SELECT_TAG:
                showTagLists();
                break;
            case SELECT_TAG_NOT_ACTIVATED:
                showGuideTagFilterLayout();
                break;
            case ARTICLE_LAYOUT:
                onItemClick(eventType.getBookmark());
                break;
            case REMOVE_ARTICLE:
                deleteBookmark(eventType.getBookmark());
                break;
            case RESET_FILTER:
                reloadBookmarkList();
                break;
            case EDIT_TAG:
                // listTagsResult is null until the first tag load succeeds; the editor then opens
                // with an empty tag list.
                new EditMyTagActivity.IntentBuilder(getContext())
                        .bookmark(eventType.getBookmark())
                        .tags(listTagsResult == null ? new ArrayList<TagBookmark>() : listTagsResult.getTags())
                        .start();
                break;
            // Updates the row in place, then refetches tags, since an edit can change which tags
            // exist.
            case UPDATE_TAG:
                myBookmarkViewController.updateItem(eventType.getBookmark());
                myBookmarkCommandManager.getListTags();
                break;
            case RELOAD:
                loadBookmarkList();
                loadTagList();
                break;
            case SCROLL_END:
                loadMoreList();
                break;
            // Only marks the list for reloading. The reload itself happens in onResume.
            case ONRESUME_RELOAD:
                setReload();
                break;
        }
    }

    private void setReload() {
        isNeedReloadFromArticle = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Bus.get().unregister(this);
    }

    @Override
    public void refresh() {
        loadData();
    }

    @Override
    public boolean onBackPressed() {
        // In filtered mode, back clears the filter through refresh, which reloads the unfiltered
        // list and tags, and the press is consumed. Otherwise false lets the host handle it.
        if (myBookmarkViewController.isFilteredMode()) {
            refresh();
            return true;
        }
        return false;
    }

    @Override
    public void scrollTop() {
        myBookmarkViewController.scrollTop();
    }
}
