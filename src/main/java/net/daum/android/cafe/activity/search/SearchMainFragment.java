/*
 * Shows the search landing screen: on view creation it finds its views, gives the today and fan
 * lists horizontal adapters, and requests recommended cafes once through the search API. The Rx
 * chain validates the response and delivers it on the main thread either to renderContents, which
 * fills both adapters and the royal cafe view, or to onLoadFail, which swaps the content for an
 * error panel whose button calls loadData again. searchSubscription is the shared state that
 * blocks overlapping requests, and it is unsubscribed when the view is destroyed.
 */
package net.daum.android.cafe.activity.search;

import android.os.Bundle;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.CafeBaseFragment;
import net.daum.android.cafe.activity.search.model.FanCafe;
import net.daum.android.cafe.activity.search.model.RecommendResult;
import net.daum.android.cafe.activity.search.model.RoyalCafe;
import net.daum.android.cafe.activity.search.model.TodayCafe;
import net.daum.android.cafe.dao.SearchApi;
import net.daum.android.cafe.event.Bus;
import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.exception.NestedCafeException;
import net.daum.android.cafe.external.retrofit.RetrofitServiceFactory;
import net.daum.android.cafe.external.retrofit.Validator;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class SearchMainFragment extends CafeBaseFragment {
    public static String TAG = SearchMainFragment.class.getSimpleName();

    /**
     * Cast from getActivity() in afterSetContentView, so the host must be a SearchActivity or the
     * cast throws; both adapters and the royal cafe view receive it.
     */
    private SearchActivity activity;

    private View contentView;
    private ScrollView searchMainContent;
    private RecyclerView todayCafesRecyclerView;
    private RecyclerView fanCafesRecyclerView;

    private SearchTopRoyalCafeView searchTopRoyalCafeView;

    private FanCafeAdapter fanCafeAdapter;
    private TodayCafeAdapter todayCafeAdapter;

    private List<TodayCafe> todayCafes;
    private List<FanCafe> fanCafes;
    private List<RoyalCafe> royalCafes;

    /**
     * Holds the in-flight recommendation request; loadData skips a new request while it is still
     * subscribed, and renderContents and onDestroyView unsubscribe it.
     */
    private Subscription searchSubscription;

    private View errorLayout;

    private TextView errorText;
    private TextView errorButton;
    private ImageView errorIcon;

    protected SearchApi searchApi;

    public SearchMainFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class may supply the view; the layout is inflated here only when it returns
        // null.
        contentView = super.onCreateView(inflater, container, savedInstanceState);

        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_search_main, container, false);
        }

        // Runs inside onCreateView rather than onViewCreated, so views, adapters and the network
        // request are all set up before the view is attached.
        afterSetContentView();

        return contentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Unsubscribing keeps a late response from touching views that no longer exist.
        if (this.searchSubscription != null) {
            this.searchSubscription.unsubscribe();
        }

        Bus.get().unregister(this);
    }

    private void afterSetContentView() {
        activity = (SearchActivity) getActivity();

        // Order matters: views must be found before adapters are attached, and the API must exist
        // before loadData uses it.
        initLayout();
        initRecyclerView();
        initSearchAPI();
        loadData();

        Bus.get().register(this);
    }

    private void initLayout() {
        todayCafesRecyclerView = (RecyclerView) contentView.findViewById(R.id.item_recommend_cafe_today_cafes);
        fanCafesRecyclerView = (RecyclerView) contentView.findViewById(R.id.item_recommend_cafe_fan_cafes);

        searchTopRoyalCafeView = (SearchTopRoyalCafeView) contentView.findViewById(R.id.search_royal_cafes_view);
        searchMainContent = (ScrollView) contentView.findViewById(R.id.search_main_content); //전체 스크롤뷰 영역

        errorLayout = contentView.findViewById(R.id.search_main_error_layout);
        errorText = (TextView) contentView.findViewById(R.id.search_main_error_text);
        errorIcon = (ImageView) contentView.findViewById(R.id.search_main_error_icon);
        errorButton = (TextView) contentView.findViewById(R.id.search_main_error_button);
    }

    private void initRecyclerView() {
        fanCafeAdapter = new FanCafeAdapter(activity);
        todayCafeAdapter = new TodayCafeAdapter(activity);

        fanCafesRecyclerView.setAdapter(fanCafeAdapter);
        todayCafesRecyclerView.setAdapter(todayCafeAdapter);

        // These layout managers are temporary; renderContents replaces both with plain
        // LinearLayoutManagers once data arrive.
        todayCafesRecyclerView.setLayoutManager(new ScrollLockLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        fanCafesRecyclerView.setLayoutManager(new ScrollLockLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
    }


    private void initSearchAPI() {
        searchApi = RetrofitServiceFactory.getSearchApi();
    }

    private void loadData() {

        // Ignores repeated calls, such as quick taps on the retry button, while a request is still
        // open.
        if (this.searchSubscription != null && !this.searchSubscription.isUnsubscribed()) {
            return;
        }

        // Empty lists stand in until a response replaces them.
        this.todayCafes = new ArrayList<>();
        this.royalCafes = new ArrayList<>();
        this.fanCafes = new ArrayList<>();

        // Validator.validate runs in map, before the switch to the main thread, and an exception
        // it throws goes to onLoadFail; only the result is delivered on the main thread, where
        // views may be touched.
        searchSubscription = searchApi
                .getRecommendCafes()
                .map(Validator::validate)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::renderContents, this::onLoadFail);
    }

    private void renderContents(RecommendResult result) {
        todayCafes = result.getTodayCafes();
        fanCafes = result.getFanCafes();
        royalCafes = result.getRoyalCafes();

        // A response with any of the three lists missing counts as a failure: the generic error
        // panel with a retry button is shown and nothing is rendered.
        if (todayCafes == null || fanCafes == null || royalCafes == null) {
            showErrorLayout(R.drawable.img_grayico_exception, R.string.ErrorLayout_description_common_exception_dao, R.string.error_button_bad_network, view -> {
                loadData();
            });
            return;
        }

        // Replaces the managers set in initRecyclerView now that real data are present.
        todayCafesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        fanCafesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        
        hideErrorLayout();

        fanCafeAdapter.setData(fanCafes);
        todayCafeAdapter.setData(todayCafes);

        searchTopRoyalCafeView.setActivity(activity);
        searchTopRoyalCafeView.setData(result);

        // The request has delivered its result, so it is released here; this also lets a later
        // loadData start a new one.
        if (searchSubscription != null) {
            searchSubscription.unsubscribe();
        }
    }

    /**
     * Hides the scrolling content and shows the error panel; the button is always made visible,
     * and its listener replaces any earlier one.
     */
    private void showErrorLayout(@DrawableRes int iconResId, @StringRes int textResId, @StringRes int buttonTextResId, View.OnClickListener buttonClick) {
        errorLayout.setVisibility(View.VISIBLE);
        searchMainContent.setVisibility(View.GONE);
        errorIcon.setImageResource(iconResId);
        errorText.setText(textResId);
        errorButton.setVisibility(View.VISIBLE);
        errorButton.setText(buttonTextResId);
        errorButton.setOnClickListener(buttonClick);
    }

    private void hideErrorLayout() {
        errorLayout.setVisibility(View.GONE);
        searchMainContent.setVisibility(View.VISIBLE);
    }

    /**
     * A host lookup failure and a content-type NestedCafeException show the bad-network text;
     * other NestedCafeExceptions and any other throwable show the generic text.
     */
    private void onLoadFail(Throwable throwable) {
        if ((throwable instanceof UnknownHostException)) {
            showErrorLayout(R.drawable.img_grayico_exception, R.string.ErrorLayout_description_bad_network, R.string.error_button_bad_network, view -> {
                loadData();
            });
        } else if ((throwable instanceof NestedCafeException)) {
            // Matches by comparing the enum constant's name with the exception code's string form.
            // Only this case uses the wifi icon; every branch retries through loadData.
            if (ExceptionCode.API_RESULT_CONTENT_TYPE_EXCEPTION.name().equals(((NestedCafeException) throwable).getExceptionCode().toString())) {
                showErrorLayout(R.drawable.img_grayico_wifi, R.string.ErrorLayout_description_bad_network, R.string.error_button_bad_network, view -> {
                    loadData();
                });
            } else {
                showErrorLayout(R.drawable.img_grayico_exception, R.string.ErrorLayout_description_common_exception_dao, R.string.error_button_bad_network, view -> {
                    loadData();
                });
            }
        } else {
            showErrorLayout(R.drawable.img_grayico_exception, R.string.ErrorLayout_description_common_exception_dao, R.string.error_button_bad_network, view -> {
                loadData();
            });
        }
    }

}
