/*
 * Shows paged cafe article search results for a query in a RecyclerView, with a sort order picked
 * from a dialog of two options. onCreateView finds the views, builds the option list and starts
 * the first request. Later queries arrive on the event bus as QueryChangeEvent and restart from
 * page 1. Every request goes through loadData, which drops a call while the last subscription is
 * still active, and ends in renderData on success or onLoadFail on error. page is the shared
 * cursor: loadMoreData advances it, initLoad resets it and onLoadFail steps it back. The bus
 * registration made during setup is undone in onDestroyView.
 */
package net.daum.android.cafe.activity.search;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.net.UnknownHostException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.CafeBaseFragment;
import net.daum.android.cafe.activity.articleview.article.search.SearchArticleViewActivity;
import net.daum.android.cafe.activity.cafe.home.listener.RecyclerViewMoreListListener;
import net.daum.android.cafe.activity.search.event.QueryChangeEvent;
import net.daum.android.cafe.activity.search.event.SearchErrorEvent;
import net.daum.android.cafe.activity.search.event.SelectCafeArticleEvent;
import net.daum.android.cafe.activity.search.model.CafeArticle;
import net.daum.android.cafe.activity.search.model.CafeArticleSearchResult;
import net.daum.android.cafe.activity.search.model.SearchOption;
import net.daum.android.cafe.activity.setting.adapter.SimpleTextAdapter;
import net.daum.android.cafe.activity.setting.adapter.SimpleTextItemView;
import net.daum.android.cafe.dao.SearchApi;
import net.daum.android.cafe.event.Bus;
import net.daum.android.cafe.event.Subscribe;
import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.exception.NestedCafeException;
import net.daum.android.cafe.external.retrofit.RetrofitServiceFactory;
import net.daum.android.cafe.external.retrofit.Validator;
import net.daum.android.cafe.login.LoginFacadeImpl;
import net.daum.android.cafe.model.article.ArticleMeta;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.TiaraUtil;
import net.daum.android.cafe.view.base.BaseArrayAdapter;
import net.daum.android.cafe.widget.CafeDialog;
import net.daum.android.cafe.widget.recycler.ItemDecoration.SimpleDividerItemDecoration;

import retrofit2.HttpException;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class SearchCafeArticleFragment extends CafeBaseFragment {
    public static String TAG = "SearchCafeArticleFragment";
    /**
     * Number of results asked for per request, sent with page to the search API.
     */
    public static final int PAGE_LIMIT = 20;

    protected SearchApi searchApi;
    /**
     * The current or last request; loadData checks whether it is still active to drop overlapping
     * calls, and initLoad and unregisterEvent cancel it.
     */
    private Subscription searchSubscription;

    /**
     * 1-based page sent to the API; in renderData, page 1 replaces the list and any higher page
     * appends to it.
     */
    private int page = 1;  // 페이지 번호
    /**
     * Holds the total result count from the last successful response, not a page count; below 1 it
     * brings up the empty-result panel.
     */
    private int totalPageCount = 0; // 전체 아이템 카운트

    private String query = ""; // 검색어
    /**
     * Search context from the latest response, passed to the article viewer through ArticleMeta
     * when a result is opened.
     */
    private String searchCtx;

    private RecyclerView recyclerView;

    private SearchCafeArticleAdapter adapter;

    private TextView searchCountTextView;
    private TextView searchOptionTextView;
    /**
     * Index into options of the current sort; it is also the preselected row in the sort dialog.
     */
    private int defaultOption = 0;
    private List<SearchOption> options; // 옵션 세팅용
    private View optionBar;

    private View errorLayout;
    private ImageView errorIcon;
    private TextView errorText;
    private TextView errorButton;

    private View contentView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class may supply a view; the fragment layout is inflated only when it returns
        // null.
        contentView = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_search_cafe_article, container, false);
        }

        doAfterSetViewContent();

        return contentView;
    }

    private void doAfterSetViewContent() {
        Context context = getContext();
        // The activity field is set only when the host is a SearchActivity; otherwise it is left
        // unchanged.
        if (context instanceof SearchActivity) {
            this.activity = (SearchActivity) context;
        }

        // List order fixes the indexes: 0 holds key "accu" and 1 holds key "date", and both the
        // dialog's clicked index and defaultOption index into it. The local variable shadows the
        // field, which is why the field is reset with this. below.
        options = new ArrayList<>();
        SearchOption defaultOption = new SearchOption(context.getResources()
                .getString(R.string.SearchContent_item_select_sorttype_accuracy), "accu");
        options.add(defaultOption);
        defaultOption = new SearchOption(context.getResources()
                .getString(R.string.SearchContent_item_select_sorttype_newest), "date");
        options.add(defaultOption);
        this.defaultOption = 0;

        recyclerView = (RecyclerView) contentView.findViewById(R.id.search_result_cafe_article_recyclerview);
        recyclerView.addItemDecoration(new SimpleDividerItemDecoration(getContext()));
        // ScrollLockLayoutManager is used until a first page arrives; renderData then swaps in a
        // plain LinearLayoutManager.
        recyclerView.setLayoutManager(new ScrollLockLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        optionBar = contentView.findViewById(R.id.search_result_cafe_article_option_bar);
        searchCountTextView = (TextView) contentView.findViewById(R.id.search_result_cafe_article_count);
        searchOptionTextView = (TextView) contentView.findViewById(R.id.search_result_cafe_article_option_name);

        errorLayout = contentView.findViewById(R.id.search_result_cafe_article_error_layout);
        errorIcon = (ImageView) contentView.findViewById(R.id.search_result_cafe_article_error_icon);
        errorText = (TextView) contentView.findViewById(R.id.search_result_cafe_article_error_text);
        errorButton = (TextView) contentView.findViewById(R.id.search_result_cafe_article_error_button);

        showOptionBar(true);
        setOptionLabel();

        // Order matters: initAdapter uses recyclerView and searchCountTextView found above, and
        // initSearchAPI must run before initLoad because loadData calls searchApi.
        initAdapter();
        initSearchAPI();
        initLoad();
        initEventHandler();

        // Registered last, so no bus event reaches the handlers before views and searchApi are
        // ready; unregisterEvent undoes this.
        Bus.get().register(this);
    }

    @Subscribe
    public void onEvent(SelectCafeArticleEvent event) {
        // The article's dataid is a long and is turned into a string for ArticleMeta; searchCtx
        // from the most recent renderData travels with it.
        CafeArticle cafeArticle = event.getCafeArticle();
        String grpCode = cafeArticle.getGrpcode();
        String fldId = cafeArticle.getFldid();
        String dataId = Long.toString(cafeArticle.getDataid());

        Intent intent = new Intent(getActivity(), SearchArticleViewActivity.class);

        ArticleMeta articleMeta = new ArticleMeta(grpCode, fldId, dataId)
                .setSearchCtx(0, searchCtx)
                .setCurrentBoardType("OPENSEARCH")
                .setNavigationTitle(cafeArticle.getCafeName());
        intent.putExtra("article_meta", articleMeta);

        getActivity().startActivity(intent);

    }

    @Subscribe
    public void onEvent(SearchErrorEvent event) {
        // Reloads from page 1 only for LoginSuccess and DismisssVerifiaction; every other type,
        // including the RequestLogin and RequestVerification this fragment posts, is ignored here.
        if (event.getType() == SearchErrorEvent.ErrorEventType.LoginSuccess
                || event.getType() == SearchErrorEvent.ErrorEventType.DismisssVerifiaction) {
            initLoad();
        }
    }

    @Subscribe
    public void onEvent(QueryChangeEvent event) {
        // initLoad cancels any running request, so results for the old query cannot reach
        // renderData after the query changes.
        query = event.getQuery();
        initLoad();
    }

    private void initAdapter() {

        adapter = new SearchCafeArticleAdapter();
        // The adapter calls loadNextPage when it needs the next page; stateNoMoreLoading is
        // ignored.
        adapter.setMoreListener(new RecyclerViewMoreListListener() {
            @Override
            public void stateNoMoreLoading(boolean hasMore) {
            }

            @Override
            public void loadNextPage() {
                loadMoreData();
            }
        });
        recyclerView.setAdapter(adapter);
        // Replaces the layout manager set in doAfterSetViewContent.
        recyclerView.setLayoutManager(new ScrollLockLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        searchCountTextView.setText(R.string.Search_result);
    }

    private void initEventHandler() {
        searchOptionTextView.setOnClickListener(view -> {
            showChangeOptionDialog();
        });
    }

    private void showChangeOptionDialog() {
        // Logs the click, then shows the options with the current one preselected; the choice is
        // handled by OptionChangeListener.
        TiaraUtil.click(getContext(), "TOP|SEARCH_ALL", "SEARCH_PAGE", "result_area sorting_option");
        new CafeDialog.Builder(getActivity())
                .setTitle(R.string.Search_option)
                .setAdapter(getShareAdapter(getOptionLabels(), defaultOption), new OptionChangeListener())
                .show();
    }

    private String[] getOptionLabels() {
        // Labels keep the order of options, so the dialog's clicked index is the matching options
        // index.
        String[] labels = new String[options.size()];

        int i = 0;
        for (SearchOption option : options) {
            labels[i] = option.getName();
            i++;
        }
        return labels;
    }

    private void setOptionLabel() {
        SearchOption option = options.get(defaultOption);
        searchOptionTextView.setText(option.getName());
    }

    private BaseArrayAdapter getShareAdapter(String[] items, int selectedPosition) {
        SimpleTextAdapter adapter = new SimpleTextAdapter();
        adapter.initialize(getActivity(), SimpleTextItemView.getBuilder());
        adapter.setItem(items);
        adapter.setSelectedPosition(selectedPosition);
        return adapter;
    }

    private void initSearchAPI() {
        this.searchApi = RetrofitServiceFactory.getSearchApi();
    }

    /**
     * 더 많은 데이터를 로딩해야 할 경우 동작할 메소드
     */
    private void loadMoreData() {
        // page moves ahead before the request; if it fails, onLoadFail steps it back. Example:
        // page 2 becomes 3, the request fails, and page returns to 2 so a retry asks for page 3
        // again.
        page++;
        loadData();
    }

    /**
     * 검색어가 변경되었을 때 로딩 처리
     * page 카운트를 초기화하고 다시 로딩한다.
     */
    private void initLoad() {
        // Cancelling first matters: otherwise isRequestingForSearch would still see the old
        // request as active and loadData would skip the new one.
        page = 1;
        if (searchSubscription != null) {
            searchSubscription.unsubscribe();
        }
        loadData();
    }

    /**
     * 아래와 같은 상황에서 동작한다.
     * 1. 검색어가 변경되었을 때
     * 2. 더 못 읽어 들인 데이터를 받아올 때
     */
    private void loadData() {
        // While a request is active the call is dropped without any request; initLoad gets past
        // this by unsubscribing first.
        if (isRequestingForSearch()) {
            return;
        }

        // The response passes through Validator.validate before rendering, and results and errors
        // are delivered on the main thread, so renderData and onLoadFail can touch views;
        // doOnError runs before onLoadFail.
        searchSubscription = searchApi.getCafeArticlesFromQuery(query, page, PAGE_LIMIT, options.get(defaultOption).getOptionKey())
                .map(Validator::validate)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::onLoadStart)
                .doOnError(e -> onLoadEnd(false))
                .subscribe(this::renderData, this::onLoadFail);
    }

    private boolean isRequestingForSearch() {
        // True only while the last subscription is still active; null means no request has been
        // made yet.
        return searchSubscription != null && !searchSubscription.isUnsubscribed();
    }

    private void onLoadStart() {
    }


    private void onLoadEnd(boolean isSearchSuccess) {
    }

    private void renderData(CafeArticleSearchResult searchResult) {
        totalPageCount = searchResult.getTotalCount();
        searchCtx = searchResult.getSearchCtx();
        // The option bar is shown again because some onLoadFail branches hide it.
        showOptionBar(true);

        // With no results the empty panel is shown and the adapter keeps whatever it held before.
        if (totalPageCount < 1) {
            showErrorLayout(R.drawable.img_grayico_exception,
                    R.string.Search_error_not_exist_result);
            return;
        }

        hideErrorLayout();

        // Page 1 resets the layout manager, writes the count header and replaces the list; for
        // example a total of 12345 is shown as "12,345". Later pages only append.
        if (page < 2) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            searchCountTextView.setText(CafeStringUtil.getTemplateMessage(getContext(),
                    R.string.Search_result_cnt,
                    new String[]{new DecimalFormat("#,###").format(searchResult.getTotalCount())}).toString());
            adapter.setData(searchResult.getList(), query);
        } else {
            adapter.addData(searchResult.getList());
        }

        // Tells the adapter whether to ask for another page once the end is reached.
        adapter.setHasMore(searchResult.hasMore());
    }

    /**
     * which is an index into options; a choice updates the label and reloads from page 1 with the
     * new sort key.
     */
    class OptionChangeListener implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            SearchCafeArticleFragment.this.defaultOption = which;
            setOptionLabel();
            initLoad();
            dialog.dismiss();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unregisterEvent();
    }

    /**
     * Cancels any running request and leaves the event bus.
     */
    public void unregisterEvent() {
        if (searchSubscription != null) {
            searchSubscription.unsubscribe();
        }
        Bus.get().unregister(this);
    }

    /**
     * Whatever query is set when onCreateView runs is used by the first request; returns this so
     * calls can be chained.
     */
    public SearchCafeArticleFragment setQuery(String query) {
        this.query = query;
        return this;
    }

    private void onLoadFail(Throwable throwable) {

        // A failure while loading more keeps the results already shown and turns the last row into
        // a retry control. The error panel is not shown, and page is stepped back so a retry asks
        // for the same page again.
        if (page > 1) {
            // Example: loading page 3 fails, page goes back to 2, and the adapter's retry row
            // requests page 3 again through loadMoreData.
            page--;
            showMoreItemRetryMode();
            return;

        } else if (throwable instanceof NestedCafeException) {

            NestedCafeException nestedCafeException = (NestedCafeException) throwable;
            // This result code hides the option bar and shows a message with no button.
            if ("60086".equals(nestedCafeException.getNestException().getResultCode())) {
                showOptionBar(false);
                showErrorLayout(R.drawable.img_grayico_exception,
                        R.string.Search_error_required_ilegal_keywords);

            } else if ("60087".equals(nestedCafeException.getNestException().getResultCode())) {
                showOptionBar(false);
                if (LoginFacadeImpl.getInstance().isLoggedIn()) {
                    showErrorLayout(R.drawable.img_grayico_exception,
                            R.string.Search_error_required_verification,
                            R.string.Search_verification_btn,
                            view -> {
                                Bus.get().post(SearchErrorEvent.getInstance(SearchErrorEvent.ErrorEventType.RequestVerification));
                            });
                } else {
                    showErrorLayout(R.drawable.img_grayico_exception,
                            R.string.Search_error_required_login,
                            R.string.Search_login_btn,
                            view -> {
                                Bus.get().post(SearchErrorEvent.getInstance(SearchErrorEvent.ErrorEventType.RequestLogin));
                            });
                }
            } else {
                // Matches on the exception code's name; only the content-type case gets the wifi
                // icon.
                if (ExceptionCode.API_RESULT_CONTENT_TYPE_EXCEPTION.name().equals(nestedCafeException.getExceptionCode().toString())) {
                    showErrorLayout(R.drawable.img_grayico_wifi,
                            R.string.Search_error_network_bad_html,
                            R.string.error_button_bad_network,
                            view -> {
                                // Retry calls loadData directly, using page after the step-back at
                                // the end of this method.
                                loadData();
                            });

                } else {
                    showErrorLayout(R.drawable.img_grayico_exception,
                            R.string.Search_error_dao_exception,
                            R.string.error_button_bad_network,
                            view -> {
                                loadData();
                            });
                }
            }

        } else if (throwable instanceof UnknownHostException) {
            // A failed host lookup shows the same message as the content-type case, but with the
            // generic icon.
            showErrorLayout(R.drawable.img_grayico_exception,
                    R.string.Search_error_network_bad_html,
                    R.string.error_button_bad_network,
                    view -> {
                        loadData();
                    });

        } else if (throwable instanceof HttpException) {
            showErrorLayout(R.drawable.img_grayico_exception,
                    R.string.Search_error_dao_exception,
                    R.string.error_button_bad_network,
                    view -> {
                        loadData();
                    });
        } else {
            showErrorLayout(R.drawable.img_grayico_exception,
                    R.string.Search_error_dao_exception,
                    R.string.error_button_bad_network,
                    view -> {
                        loadData();
                    });
        }

        // Reached only when the first page fails: page 1 drops to 0 and the clamp puts it back to
        // 1, so every retry button here asks for page 1.
        page--;

        if (page < 1) page = 1;
    }

    private void showMoreItemRetryMode() {
        // The last adapter position is the row that turns into the retry control; it is redrawn
        // after the mode changes.
        int lastPosition = adapter.getItemCount() - 1;
        adapter.setMoreItemRetryMode(true);
        adapter.notifyItemChanged(lastPosition);

        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // Posted so the check runs after layout; it scrolls only when the last row is partly
        // visible, bringing the retry row fully into view.
        recyclerView.post(() -> {
            if (layoutManager.findLastVisibleItemPosition() == lastPosition && layoutManager.findLastCompletelyVisibleItemPosition() != lastPosition) {
                recyclerView.scrollToPosition(lastPosition);
            }
        });
    }

    private void showErrorLayout(int icon, int text) {
        // Only this variant resets the count header to zero; the variant with a button leaves the
        // header unchanged.
        searchCountTextView.setText(CafeStringUtil.getTemplateMessage(getContext(),
                R.string.Search_result_cnt, new String[]{"0"}));
        errorLayout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        errorIcon.setImageResource(icon);
        // The message template is filled with the query after cutStringUpperCase2Byte shortens it
        // with a limit of 42.
        errorText.setText(CafeStringUtil.getTemplateMessage(getContext(), text, new String[]{
                CafeStringUtil.cutStringUpperCase2Byte(query, 42)
        }));
        errorButton.setVisibility(View.GONE);
    }

    private void showErrorLayout(int icon, int text, int buttonText, View.OnClickListener listener) {
        errorLayout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        errorIcon.setImageResource(icon);
        errorText.setText(CafeStringUtil.getTemplateMessage(getContext(), text, new String[]{
                CafeStringUtil.cutStringUpperCase2Byte(query, 42)
        }));
        errorButton.setVisibility(View.VISIBLE);
        errorButton.setText(buttonText);
        errorButton.setOnClickListener(listener);
    }

    private void hideErrorLayout() {
        errorLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    private void showOptionBar(boolean isShow) {
        optionBar.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }
}
