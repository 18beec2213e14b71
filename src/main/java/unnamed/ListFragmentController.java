/*
 * Runs a keyword list screen. It binds a ListView to a KeywordInputView header and an
 * ItemListAdapter2, fills and filters the keyword data, and reports user actions upward. Every
 * view field starts null and each use is null-guarded, so list, header and footer methods do
 * nothing until afterSetContentView has run. Data requests, header clicks and retries go out
 * through listener; FILTER results that come back through onResultData re-filter the adapter.
 * Errors are shown as a list footer that hideFooter removes, and updateCount sends two adapter
 * counts to the header.
 */
package unnamed;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;
import net.daum.android.cafe.R;

import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.Cafe;
import net.daum.android.cafe.model.CafeInfo;
import net.daum.android.cafe.model.Cafes;
import net.daum.android.cafe.model.Keyword;
import net.daum.android.cafe.model.Keywords;
import net.daum.android.cafe.model.SuggestedKeywords;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;
import net.daum.android.cafe.util.UIUtil;

public final class ListFragmentController implements BridgeCallback, View.OnClickListener {

    public ItemListAdapter2 adapter;
    public BridgeCallback listener;
    public KeywordInputView headerView;
    public ErrorLayout errorLayout;
    public CafeLayout cafeLayout;
    public ListView keywordList;

    public final FragmentActivity activity;
    public final Callback2 model;
    /**
     * Built the first time getProgress reads it.
     */
    public final Lazy progressLazy;

    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    public final NavigationButtonClickHandler navigationMenuListener;

    /**
     * Used through Companion.getInstance; the adapter exists from construction, but the views are
     * bound only in afterSetContentView.
     */
    public ListFragmentController(FragmentActivity activity, Callback2 model, ConstructorMarker marker) {
        this.activity = activity;
        this.model = model;

        this.progressLazy = kotlin.LazyKt.lazy(new LazyInitializer(this, 12));

        this.navigationMenuListener = new NavigationButtonClickHandler(this, 24);

        this.adapter = new ItemListAdapter2();
    }

    // Asks the user to confirm removing the keyword subscription.
    public static final void showUnsubscribeDialog(ListFragmentController controller, Keyword keyword) {
        int title = R.string.KeyWordNotiSetting_alert_delete_keyword;
        int positiveText = R.string.AlertDialog_select_button_unsubscribe;
        // The positive button runs UnsubscribeAction for this controller and keyword through
        // DialogClickListener.
        UnsubscribeAction action = new UnsubscribeAction(0, controller, keyword);
        new AppAlertDialog.Builder(controller.activity, 0, 2, null).setTitle(title).setPositiveButton(positiveText, new DialogClickListener(action, 13))
                .setNegativeButton(R.string.cancel, new CancelClickListener(20)).show();
    }

    public final void addErrorLayout(ErrorLayoutType error) {
        // Removing the old footer first keeps repeated errors from stacking footers, because
        // hideFooter still points at the previous errorLayout here.
        hideFooter();
        int transparent = R.color.transparent;
        int deviceHeightWithoutStatusBar = UIUtil.getDeviceHeightWithoutStatusBar();
        KeywordInputView keywordInputView = this.headerView;
        // Space left for the error view is the screen height without the status bar, minus the
        // header's select area (0 with no header) and the navigation bar dimension. For example,
        // 2000 - 300 - 150 = 1550, and a list bottom padding of 50 then leaves 1500.
        int height = (deviceHeightWithoutStatusBar - (keywordInputView != null ? keywordInputView.getSelectAreaHeight() : 0)) - UIUtil.getPxFromRes(R.dimen.navigation_bar_height);
        ListView listView = this.keywordList;
        int paddingBottom = height - (listView != null ? listView.getPaddingBottom() : 0);
        ErrorLayout newInstance = ErrorLayout.Companion.newInstance(this.activity, transparent, paddingBottom, error, (View.OnClickListener) this);
        this.errorLayout = newInstance;
        if (newInstance != null) {
            newInstance.setImportantForAccessibility(2);
        }
        ListView listView2 = this.keywordList;
        if (listView2 != null) {
            // Added as a non-selectable footer, below the header inside the list.
            listView2.addFooterView((View) this.errorLayout, (Object) null, false);
        }
    }

    /**
     * Removal is tried only when the list reports at least one footer; with no list bound, nothing
     * happens.
     */
    public final void hideFooter() {
        int i = 0;
        ListView listView = this.keywordList;
        if (listView != null) {
            i = listView.getFooterViewsCount();
        }
        if (i > 0) {
            ListView listView2 = this.keywordList;
            if (listView2 != null) {
                listView2.removeFooterView((View) this.errorLayout);
            }
        }
    }

    /**
     * Binds the views from the inflated layout and wires item clicks and the navigation menu
     * listener. It then initializes the adapter, creates the header, and attaches the header
     * before the adapter.
     */
    public final void afterSetContentView(View view) {
        View findViewById = view.findViewById(R.id.cafe_layout);
        this.cafeLayout = (CafeLayout) findViewById;
        this.keywordList = (ListView) view.findViewById(R.id.fragment_noti_keyword_setting_list_keyword);
        ListView listView = this.keywordList;
        if (listView != null) {
            listView.setOnItemClickListener(new KeywordItemClickListener(this, 0));
        }
        CafeLayout cafeLayout2 = this.cafeLayout;
        if (cafeLayout2 != null) {
            cafeLayout2.setOnClickNavigationBarMenuListener(this.navigationMenuListener);
        }
        ItemListAdapter2 baseItemAdapter2 = this.adapter;
        if (baseItemAdapter2 != null) {
            baseItemAdapter2.initialize(this.activity, KeywordFilterConfig.Companion.getBuilder());
        }
        KeywordInputView keywordInputView = new KeywordInputView(this.activity, null, 0, 6, null);
        this.headerView = keywordInputView;
        // With the controller as the header's listener, header requests and clicks arrive at
        // onRequestData and onClick here and are passed on to listener.
        keywordInputView.setListener(this);
        KeywordInputView keywordInputView2 = this.headerView;
        if (keywordInputView2 != null) {
            keywordInputView2.setImportantForAccessibility(2);
        }
        ListView listView2 = this.keywordList;
        if (listView2 != null) {
            // The header is added before setAdapter, which older ListView releases require for
            // header views.
            listView2.addHeaderView((View) this.headerView, (Object) null, false);
        }
        ListView listView3 = this.keywordList;
        if (listView3 != null) {
            listView3.setAdapter(this.adapter);
        }
    }

    /**
     * When the cafe changed, this resets the header's cafe button and looks up boardId among the
     * boards by getFldid. index stays -1 when boardId is empty or not found, and also whenever the
     * cafe did not change.
     */
    public final void createBoardList(CafeInfo cafe, List<? extends Board> boardList, boolean isChangedCafe, String boardId) {
        int index = -1;
        if (isChangedCafe) {
            KeywordInputView inputView = this.headerView;
            if (inputView != null) {
                inputView.initCafeSelectButton(cafe);
            }
            if (!CafeTextUtils.isEmpty(boardId)) {
                Iterator<? extends Board> iterator = boardList.iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        Board board = iterator.next();
                        if (Intrinsics.areEqual(boardId, board.getFldid())) {
                            // For example, boards with fldids A, B and C and a boardId of B give
                            // index 1.
                            index = boardList.indexOf(board);
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
            // Only when no board matched is the adapter filtered by the cafe's group id.
            if (index == -1) {
                ItemListAdapter2 baseItemAdapter2 = this.adapter;
                if (baseItemAdapter2 != null) {
                    baseItemAdapter2.perfomeFiltering(CafeTextUtils.createFilter(cafe.getGrpid()), new FilterCallback(this));
                }
            }
        }
        KeywordInputView inputView2 = this.headerView;
        if (inputView2 != null) {
            // The header always gets the list, with -1 when no board is to be preselected.
            inputView2.createBoardList(boardList, index);
        }
    }

    public final ItemListAdapter2 getAdapter() {
        return this.adapter;
    }

    public final KeywordInputView getHeaderView() {
        return this.headerView;
    }

    public final ListView getKeywordList() {
        return this.keywordList;
    }

    public final BridgeCallback getListener() {
        return this.listener;
    }

    public final ProgressIndicator getProgress() {
        return (ProgressIndicator) this.progressLazy.getValue();
    }

    @Override
    public void onClick(View view) {
        // Only the error layout's retry button reloads, sent to listener as a LIST request with an
        // empty argument.
        if (view.getId() == R.id.error_layout_button_retry) {
            BridgeCallback bridgeCallback = this.listener;
            if (bridgeCallback != null) {
                bridgeCallback.onRequestData("LIST", "");
            }
        }
    }

    @Override
    public void onClick(View view, Object obj) {
        BridgeCallback bridgeCallback = this.listener;
        if (bridgeCallback != null) {
            // Header clicks and their payloads pass to listener unchanged; they are dropped when
            // no listener is set.
            bridgeCallback.onClick(view, obj);
        }
    }

    /**
     * Only the header needs teardown here, and it is skipped if afterSetContentView never ran.
     */
    public final void onDestroy() {
        KeywordInputView inputView = this.headerView;
        if (inputView != null) {
            inputView.onDestroy();
        }
    }

    @Override
    public void onRequestData(String requestType, Object obj) {
        BridgeCallback bridgeCallback = this.listener;
        if (bridgeCallback != null) {
            bridgeCallback.onRequestData(requestType, obj);
        }
    }

    @Override
    public void onResultData(String str, Object obj) {
        // Only FILTER results are handled, and obj must then be an ArrayList or the cast throws;
        // all other result types are ignored.
        if (Intrinsics.areEqual("FILTER", str)) {
            ArrayList filter = (ArrayList) obj;
            ItemListAdapter2 baseItemAdapter2 = this.adapter;
            if (baseItemAdapter2 != null) {
                baseItemAdapter2.perfomeFiltering(filter, new FilterCallback(this));
            }
        }
    }

    public final void setAdapter(ItemListAdapter2 baseItemAdapter2) {
        this.adapter = baseItemAdapter2;
    }

    public final void setHeaderView(KeywordInputView keywordInputView) {
        this.headerView = keywordInputView;
    }

    public final void setKeyword(String keyword) {
        KeywordInputView inputView = this.headerView;
        if (inputView != null) {
            inputView.setKeyword(keyword);
        }
    }

    public final void setKeywordList(ListView listView) {
        this.keywordList = listView;
    }

    public final void setKeywordsListItem(Keywords keywords, ArrayList<String> filter) {
        ItemListAdapter2 baseItemAdapter2 = this.adapter;
        if (baseItemAdapter2 != null) {
            // Change notification is suppressed while the contents are cleared and refilled.
            baseItemAdapter2.setHaveToNotifyChange(false);
            baseItemAdapter2.clear();
            baseItemAdapter2.addAll(keywords != null ? (Collection<AdapterItem>) (Collection) keywords.getKeywords() : null);
            // Any error footer is removed once data is shown.
            hideFooter();
            // A filter already active on the adapter takes precedence over the passed one, so new
            // data keeps the current filter.
            if (baseItemAdapter2.isFltered()) {
                filter = baseItemAdapter2.getFilterStr();
            }
            // When the adapter is unfiltered, filter must be non-null here. A non-empty filter
            // returns after starting perfomeFiltering, without calling updateCount or
            // notifyDataSetChanged in this method.
            if (filter.size() > 0) {
                baseItemAdapter2.perfomeFiltering(filter, new FilterCallback(this));
                return;
            }
            updateCount();
            baseItemAdapter2.notifyDataSetChanged();
        }
    }

    public final void setListener(BridgeCallback bridgeCallback) {
        this.listener = bridgeCallback;
    }

    public final void setSuggestKeywords(SuggestedKeywords suggestKeywords) {
        KeywordInputView inputView = this.headerView;
        if (inputView != null) {
            inputView.setSuggestKeywords(suggestKeywords);
        }
    }

    public final void showCafeList(Cafes cafeList) {
        KeywordInputView inputView = this.headerView;
        if (inputView != null) {
            // cafeList is read only when a header exists; the header gets the new list before it
            // is asked to show it.
            List<Cafe> list = cafeList.getList();
            inputView.initCafeList(list);
        }
        KeywordInputView inputView2 = this.headerView;
        if (inputView2 != null) {
            inputView2.showCafeList();
        }
    }

    public final void showErrorView(ErrorLayoutType error) {
        // Adds the error footer, then empties the adapter so the header counts reflect the cleared
        // list.
        addErrorLayout(error);
        ItemListAdapter2 baseItemAdapter2 = this.adapter;
        if (baseItemAdapter2 != null) {
            baseItemAdapter2.clear();
        }
        updateCount();
    }

    /**
     * Sends the header the adapter's getCount and the size of getAllItems, each 0 when missing.
     * For example, a count of 3 with 10 items in getAllItems sends 3 and 10.
     */
    public final void updateCount() {
        ItemListAdapter2 baseItemAdapter2;
        KeywordInputView inputView = this.headerView;
        if (inputView != null) {
            int i = 0;
            int count = (baseItemAdapter2 = this.adapter) != null ? baseItemAdapter2.getCount() : 0;
            ArticleItemList baseItemAdapter22 = this.adapter;
            if (baseItemAdapter22 != null) {
                List<Object> allItems = baseItemAdapter22.getAllItems();
                if (allItems != null) {
                    i = allItems.size();
                }
            }
            inputView.setCount(count, i);
        }
    }

    public static final class Companion {
        public Companion(ConstructorMarker marker) {
        }

        /**
         * Passes a null ConstructorMarker to the controller constructor.
         */
        public final ListFragmentController getInstance(FragmentActivity activity, Callback2 model) {
            return new ListFragmentController(activity, model, null);
        }
    }
}
