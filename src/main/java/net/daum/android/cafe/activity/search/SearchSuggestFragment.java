/*
 * Polls the activity's view model every 300 ms for the current search text and, when it is
 * non-empty and differs from the last text fetched, requests up to 20 suggested keywords and shows
 * them in a RecyclerView. The loop starts once the view exists (onViewCreated to doAfterViews to
 * startRepeatSuggest) and reposts itself through a Handler. While one request is still subscribed,
 * no second one starts. onDestroyView stops both the pending post and the active request.
 */
package net.daum.android.cafe.activity.search;

import android.os.Bundle;
import android.os.Handler;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.CafeBaseFragment;
import net.daum.android.cafe.dao.SearchApi;
import net.daum.android.cafe.event.Bus;
import net.daum.android.cafe.external.retrofit.RetrofitServiceFactory;
import net.daum.android.cafe.external.retrofit.Validator;
import net.daum.android.cafe.util.CafeStringUtil;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class SearchSuggestFragment extends CafeBaseFragment {
    public static String TAG = "SearchSuggestFragment";

    /**
     * Delay between polls of the current query, so a new suggestion request can start at most once
     * per interval.
     */
    private static final int API_INTERVAL = 300; // ms
    /**
     * Maximum number of suggestions asked for per query.
     */
    private static final int KEYWORDS_LIMIT = 20;

    private String query;
    /**
     * Last query a fetch was triggered for. It starts empty and is reset in doAfterViews, so the
     * first non-empty query after the view is created always triggers a fetch.
     */
    private String beforeQuery = "";
    private Handler handler;
    protected SearchApi searchApi;

    private Subscription searchSubscription;

    private View contentView;
    private RecyclerView recyclerView;
    private SearchSuggestKeywordAdapter adapter;

    public SearchSuggestFragment () {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base fragment may supply its own view; the suggestion layout is inflated only when
        // that returns null.
        contentView = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_search_suggest_keyword, container, false);
        }
        recyclerView = (RecyclerView) contentView.findViewById(R.id.fragment_search_suggest_keyword_recycler_view);

        return contentView;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    private void getSuggestKeywords() {
        // Returns early while a previous request is still subscribed, so at most one suggestion
        // call is in flight.
        if (searchSubscription != null && !searchSubscription.isUnsubscribed()) {
            return;
        }
        // The API client is created lazily on the first fetch.
        if (searchApi == null) {
            initSearchAPI();
        }

        // Validation runs before the switch to the main thread; the result and any error arrive on
        // the main thread, where renderContents shows the returned sub-keys.
        searchSubscription = searchApi.getSuggestsFromQuery(query, KEYWORDS_LIMIT)
                .map(Validator::validate)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::onLoadStart)
                .doOnSuccess(result -> onLoadEnd(false))
                .doOnError(throwable -> onLoadEnd(false))
                .subscribe(result -> renderContents(result.getSubkeys()), this::onLoadFail);


    }

    private void renderContents(List<String> keywordsModels) {
        // A new adapter and layout manager are set for every result, built from the query field as
        // it stands at that moment.
        adapter = new SearchSuggestKeywordAdapter(query, keywordsModels);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    /**
     * Self-rescheduling poll: each run reads the query, fetches only if it changed, then posts
     * itself again after API_INTERVAL.
     */
    Runnable intervalSuggestRunner = new Runnable() {
        @Override
        public void run() {
            try {
                // The activity keeps the typed text in its view model (requestSuggestKeyword).
                query = new ViewModelProvider(requireActivity()).get(SearchActivityViewModel.class).getCurrentQuery();
                // Example: "cafe" followed by "cafe" does nothing on the second run, while "cafe"
                // followed by "cafes" triggers a new fetch.
                if (CafeStringUtil.isNotEmpty(query)) {
                    if (!beforeQuery.equals(query)) {
                        beforeQuery = query;
                        getSuggestKeywords();
                    }
                }
            } finally {
                // Inside finally, so an exception while reading the query still keeps the loop
                // alive; this is the only place the runnable is reposted.
                handler.postDelayed(intervalSuggestRunner, API_INTERVAL);
            }
        }
    };

    private void onLoadStart() {

    }

    private void onLoadEnd(boolean loading) {

    }

    private void onLoadFail(Throwable throwable) {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        doAfterViews();
    }

    private void doAfterViews() {
        beforeQuery = "";
        // The no-argument Handler binds to the current thread's looper, which is the main thread
        // here.
        handler = new Handler();
        startRepeatSuggest();
    }

    private void startRepeatSuggest() {
        // The first poll runs synchronously in onViewCreated; later polls come from the handler.
        intervalSuggestRunner.run();
    }

    private void initSearchAPI() {
        searchApi = RetrofitServiceFactory.getSearchApi();
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (searchSubscription != null) {
            searchSubscription.unsubscribe();
        }
        // Removes the pending poll so the runnable stops rescheduling after the view is destroyed.
        handler.removeCallbacks(intervalSuggestRunner);
        Bus.get().unregister(this);
    }
}
