/*
 * Shows paged cafe-name search results for the current query, with a user-chosen sort order. A
 * query arrives through setQuery or a QueryChangeEvent. initLoad cancels any running request and
 * resets to page 1. loadData then asks SearchApi for one page of PAGE_LIMIT results using the
 * selected sort key. renderData replaces the list for page 1 and appends later pages; onLoadFail
 * shows an error layout or a retry row. The adapter's more-callback and the sort dialog both feed
 * back into loading through the shared page, searchSubscription and defaultOption fields. The
 * fragment registers on the Bus when its view is created; it cancels the request and unregisters
 * when the view is destroyed.
 */
package net.daum.android.cafe.activity.search;

import android.content.DialogInterface;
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
import net.daum.android.cafe.activity.cafe.home.listener.RecyclerViewMoreListListener;
import net.daum.android.cafe.activity.search.event.QueryChangeEvent;
import net.daum.android.cafe.activity.search.event.SearchErrorEvent;
import net.daum.android.cafe.activity.search.model.CafeNameSearchResult;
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
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.TiaraUtil;
import net.daum.android.cafe.view.base.BaseArrayAdapter;
import net.daum.android.cafe.widget.CafeDialog;
import net.daum.android.cafe.widget.recycler.ItemDecoration.SimpleDividerItemDecoration;

import retrofit2.HttpException;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class SearchCafeNameFragment extends CafeBaseFragment {

    /**
     * Page size sent with every request.
     */
    public static final int PAGE_LIMIT = 20;
    public static String TAG = SearchCafeArticleFragment.class.getSimpleName();
    private SearchCafeNameAdapter adapter;
    private View contentView;
    private RecyclerView recyclerView;
    private String query = "";
    /**
     * 1-based number of the page last requested; loadMoreData raises it before the request and
     * onLoadFail lowers it again on failure.
     */
    private int page = 1;
    protected SearchApi searchApi;
    /**
     * Holds the request in flight; while it is non-null and still subscribed, loadData refuses to
     * start another.
     */
    private Subscription searchSubscription;
    private TextView errorButton;
    private ImageView errorIcon;
    private View errorLayout;
    private TextView errorText;
    private TextView searchCountTextView;
    private TextView searchOptionTextView;
    private View optionBar;
    /**
     * Sort choices in dialog order; defaultOption indexes into this list.
     */
    private List<SearchOption> options;
    /**
     * Holds the total result count reported by the server; a value below 1 means the search found
     * nothing.
     */
    private int totalPageCount = 0;
    /**
     * Index of the sort currently in use; the option dialog overwrites it.
     */
    private int defaultOption = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the view supplied by the base class if there is one, otherwise inflates this
        // fragment's own layout.
        this.contentView = super.onCreateView(inflater, container, savedInstanceState);
        if (this.contentView == null) {
            this.contentView = inflater.inflate(R.layout.fragment_search_cafe_name, container, false);
        }
        doAfterSetViewContent();
        return this.contentView;
    }

    private void doAfterSetViewContent() {
        if (getContext() instanceof SearchActivity) {
            this.activity = (SearchActivity) getContext();
        }

        this.recyclerView = (RecyclerView) this.contentView.findViewById(R.id.search_result_cafe_name_recyclerview);
        this.recyclerView.addItemDecoration(new SimpleDividerItemDecoration(getContext()));
        this.searchCountTextView = (TextView) this.contentView.findViewById(R.id.search_result_cafe_name_count);
        this.searchOptionTextView = (TextView) this.contentView.findViewById(R.id.search_result_cafe_option_name);
        this.optionBar = this.contentView.findViewById(R.id.search_result_cafe_name_option_bar);
        this.errorLayout = this.contentView.findViewById(R.id.search_result_cafe_name_error_layout);
        this.errorIcon = (ImageView) this.contentView.findViewById(R.id.search_result_cafe_name_error_icon);
        this.errorText = (TextView) this.contentView.findViewById(R.id.search_result_cafe_name_error_text);
        this.errorButton = (TextView) this.contentView.findViewById(R.id.search_result_cafe_name_error_button);
        // Order matters: options must exist before setOptionLabel reads them, and the adapter and
        // searchApi must be set before initLoad calls loadData.
        initSearchOptions();
        showOptionBar(true);
        setOptionLabel();
        initAdapter();
        initSearchAPI();
        initLoad();
        initEventHandler();
        Bus.get().register(this);
    }

    private void initSearchOptions() {
        options = new ArrayList<>();
        // Each option pairs a label from resources with the key string sent as the sort parameter
        // of the request.
        SearchOption defaultOp = new SearchOption(getContext().getResources().getString(R.string.SearchContent_item_select_sorttype_accuracy), "0");
        options.add(defaultOp);
        SearchOption rankOp = new SearchOption(getContext().getResources().getString(R.string.SearchContent_item_select_sorttype_rank), "2");
        options.add(rankOp);
        SearchOption memberCntOp = new SearchOption(getContext().getResources().getString(R.string.SearchContent_item_select_sorttype_membercnt), "4");
        options.add(memberCntOp);
        defaultOption = 0;
    }

    @Subscribe
    public void onEvent(SearchErrorEvent event) {
        // Only these two event types trigger a reload from page 1; all other error events are
        // ignored here.
        if (event.getType() == SearchErrorEvent.ErrorEventType.LoginSuccess ||
                event.getType() == SearchErrorEvent.ErrorEventType.DismisssVerifiaction) {
            initLoad();
        }
    }

    @Subscribe
    public void onEvent(QueryChangeEvent event) {
        // A new query restarts from page 1, cancelling any request still running for the old
        // query.
        this.query = event.getQuery();
        initLoad();
    }

    private void initAdapter() {
        adapter = new SearchCafeNameAdapter();
        // The adapter's more-callback fetches the next page; the loading-state callback is left
        // empty.
        adapter.setMoreListener(new RecyclerViewMoreListListener() {
            @Override
            public void stateNoMoreLoading(boolean isLoading) {}

            @Override
            public void loadNextPage() {
             loadMoreData();
            }
        });

        recyclerView.setAdapter(adapter);
        // This layout manager is used until the first page renders, at which point renderData
        // installs a plain LinearLayoutManager.
        recyclerView.setLayoutManager(new ScrollLockLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        searchCountTextView.setText(R.string.Search_result);
    }

    private void initEventHandler() {
        searchOptionTextView.setOnClickListener(v -> {
            showChangeOptionDialog();
        });
    }

    private void showChangeOptionDialog() {
        TiaraUtil.click(getContext(),"TOP|SEARCH_ALL","SEARCH_PAGE","result_area sorting_option");
        // The dialog lists the sort labels with the current one marked; OptionChangeListener
        // handles the choice.
        new CafeDialog.Builder(getActivity())
                .setTitle(R.string.Search_option).
                setAdapter(getShareAdapter(getOptionLabels(), this.defaultOption), new OptionChangeListener()).show();
    }

    private String[] getOptionLabels() {
        // Labels keep the order of options, so the dialog's clicked position is also an index into
        // options.
        String[] optionLabels = new String[options.size()];
        int i = 0;
        for (SearchOption option : options) {
            optionLabels[i++] = option.getName();
        }
        return optionLabels;
    }

    private void setOptionLabel() {
        SearchOption op = options.get(this.defaultOption);
        searchOptionTextView.setText(op.getName());
    }

    private BaseArrayAdapter getShareAdapter(String[] lables, int currentOption) {
        SimpleTextAdapter adapter = new SimpleTextAdapter();
        adapter.initialize(getActivity(), SimpleTextItemView.getBuilder());
        adapter.setItem(lables);
        adapter.setSelectedPosition(currentOption);

        return adapter;
    }

    private void initSearchAPI() {
        searchApi = RetrofitServiceFactory.getSearchApi();
    }

    private void loadMoreData() {
        page += 1;
        loadData();
    }

    private void initLoad() {
        // Cancelling first stops the old request from rendering over the new results, and also
        // clears loadData's in-flight check so the new request can start.
        if (searchSubscription != null) {
            searchSubscription.unsubscribe();
        }
        page = 1;
        loadData();
    }

    private void loadData() {
        // Only one request runs at a time. A load-more made while a load is still running is
        // dropped, not queued; a new query or sort change cancels the running load first.
        if (searchSubscription != null && !searchSubscription.isUnsubscribed()) {
            return;
        }
        // Each response is passed through Validator.validate and delivered on the main thread; any
        // error, including one thrown by validate, goes to onLoadFail.
        searchSubscription = searchApi
                .getCafeNameFromQuery(query, page, PAGE_LIMIT, options.get(defaultOption).getOptionKey())
                .map(Validator::validate)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::onLoadStart)
                .doOnError(e -> onLoadEnd(false))
                .subscribe(this::renderData, this::onLoadFail);
    }

    private void onLoadStart() {
    }

    private void onLoadEnd(boolean success) {
    }

    private void renderData(CafeNameSearchResult result) {
        totalPageCount = result.getTotalCount();
        // A zero total hides the list behind the no-result layout and leaves the adapter's old
        // data untouched.
        if(totalPageCount < 1){
            showErrorLayout(R.drawable.img_grayico_exception,R.string.Search_error_not_exist_result);
            return;
        }
        hideErrorLayout();
        showOptionBar(true);
        // The first page replaces the list and updates the count text, e.g. 1234 results shows
        // "1,234"; later pages are appended to the existing list.
        if (page < 2) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            adapter.setData(result.getList(), query);
            searchCountTextView.setText(CafeStringUtil.getTemplateMessage(getContext(), R.string.Search_result_cnt, new DecimalFormat("#,###").format(result.getTotalCount())).toString());
        } else {
            adapter.addData(result.getList());
        }
        // The server's hasMore flag decides whether the adapter keeps offering a next page.
        adapter.setHasMore(result.hasMore());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the running request and leaves the Bus together with the view, since both were
        // set up in onCreateView.
        unregisterEvent();
    }

    public void unregisterEvent() {
        if (searchSubscription != null) {
            searchSubscription.unsubscribe();
        }
        Bus.get().unregister(this);
    }

    public SearchCafeNameFragment setQuery(String query) {
        // Called before the view is created, this makes the first initLoad search for this query;
        // it returns this so calls can be chained.
        this.query = query;
        return this;
    }

    private void onLoadFail(Throwable error) {
        // A failed load-more rolls the page back and shows a retry row, so the retry row's
        // request asks for the same page again.
        if (this.page > 1) {
            this.page -= 1;
            showMoreItemRetryMode();
            return;
        } else if (error instanceof NestedCafeException) {
            NestedCafeException nestedCafeException = (NestedCafeException) error;
            // The nested exception's result code selects a message: the first code shows a keyword
            // message with no button, and the second asks for login or verification depending on
            // the login state.
            if ("60086".equals(nestedCafeException.getNestException().getResultCode())) {
                showOptionBar(false);
                showErrorLayout(R.drawable.img_grayico_exception,R.string.Search_error_required_ilegal_keywords);
            } else if ("60087".equals(nestedCafeException.getNestException().getResultCode())) {
                showOptionBar(false);
                if (LoginFacadeImpl.getInstance().isLoggedIn()) {
                    // The button posts a request event; a later LoginSuccess or
                    // DismisssVerifiaction event reloads the search through onEvent.
                    showErrorLayout(R.drawable.img_grayico_exception, R.string.Search_error_required_verification, R.string.Search_verification_btn, v -> {
                        Bus.get().post(SearchErrorEvent.getInstance(SearchErrorEvent.ErrorEventType.RequestVerification));
                    });
                } else {
                    showErrorLayout(R.drawable.img_grayico_exception, R.string.Search_error_required_login, R.string.Search_login_btn, v -> {
                        Bus.get().post(SearchErrorEvent.getInstance(SearchErrorEvent.ErrorEventType.RequestLogin));
                    });
                }
            } else if (ExceptionCode.API_RESULT_CONTENT_TYPE_EXCEPTION.name().equals(nestedCafeException.getExceptionCode().toString())) {
                // Retry buttons call loadData directly, keeping the page number that was corrected
                // below.
                showErrorLayout(R.drawable.img_grayico_wifi, R.string.Search_error_network_bad_html, R.string.error_button_bad_network, v -> loadData());
            } else {
                showErrorLayout(R.drawable.img_grayico_exception, R.string.Search_error_dao_exception, R.string.error_button_bad_network, v -> loadData());
            }
        } else if (error instanceof UnknownHostException) { // 네트워크가 끊겼을때, 에러처리
            showErrorLayout(R.drawable.img_grayico_exception, R.string.Search_error_network_bad_html, R.string.error_button_bad_network, v -> {
                loadData();
            });
        } else if (error instanceof HttpException ) {
            showErrorLayout(R.drawable.img_grayico_exception, R.string.Search_error_dao_exception, R.string.error_button_bad_network, v -> loadData());
        } else {
            showErrorLayout(R.drawable.img_grayico_exception, R.string.Search_error_dao_exception, R.string.error_button_bad_network, v -> loadData());
        }
        // This is only reached on a page-1 failure: page drops to 0 and is clamped back to 1, so a
        // retry asks for page 1 again.
        this.page -= 1;
        if (this.page < 1) this.page = 1;
    }

    private void showMoreItemRetryMode() {
        // The last adapter position is the more row, which is redrawn in retry mode.
        int lastIndex = adapter.getItemCount()-1;
        adapter.setMoreItemRetryMode(true);
        adapter.notifyItemChanged(lastIndex);

        LinearLayoutManager layoutManager = (LinearLayoutManager)recyclerView.getLayoutManager();
        /*
       more 아이템을 보여주지 위한 스크롤 처리.
       리스트를 렌더링한 후 more 아이템이 화면에 완전히 보이지 않을 경우에는 리스트의 제일 하단으로 이동시킴.
     */
        recyclerView.post(() -> {
            // Positions are read inside post, after the list has been laid out, and the list
            // scrolls only when the retry row is visible but cut off.
            if (layoutManager.findLastVisibleItemPosition() == lastIndex && layoutManager.findLastCompletelyVisibleItemPosition() != lastIndex){
                recyclerView.scrollToPosition(lastIndex);
            }
        });
    }

    private void showErrorLayout(int iconResId, int TextResId) {
        // This variant also resets the count text to zero; the variant with a button leaves the
        // count text as it was.
        searchCountTextView.setText(CafeStringUtil.getTemplateMessage(getContext(), R.string.Search_result_cnt, "0"));
        errorLayout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        errorIcon.setImageResource(iconResId);
        // The query shown in the message is shortened by cutStringUpperCase2Byte with a limit of
        // 42.
        errorText.setText(CafeStringUtil.getTemplateMessage(getContext(), TextResId, CafeStringUtil.cutStringUpperCase2Byte(query, 42)));
        errorButton.setVisibility(View.GONE);
    }

    private void showErrorLayout(int iconResId, int TextResId, int buttonResId, View.OnClickListener listener) {
        errorLayout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        errorIcon.setImageResource(iconResId);
        errorText.setText(CafeStringUtil.getTemplateMessage(getContext(), TextResId, CafeStringUtil.cutStringUpperCase2Byte(query, 42)));
        errorButton.setVisibility(View.VISIBLE);
        errorButton.setText(buttonResId);
        errorButton.setOnClickListener(listener);
    }

    private void hideErrorLayout() {
        errorLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    private void showOptionBar(boolean isVisible) {
        optionBar.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * which is the clicked position in the dialog and also an index into options; choosing an
     * option stores it, relabels the bar and reloads from page 1 before closing the dialog.
     */
    class OptionChangeListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            SearchCafeNameFragment.this.defaultOption = which;
            SearchCafeNameFragment.this.setOptionLabel();
            SearchCafeNameFragment.this.initLoad();
            dialog.dismiss();
        }
    }
}
