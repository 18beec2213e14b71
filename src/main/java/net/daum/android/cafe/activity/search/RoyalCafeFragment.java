/*
 * Fetches the royal cafe groups through SearchApi and shows each group as a tab whose page is a
 * list fragment of that group's cafes. While the request runs, a placeholder list is shown.
 * onViewCreated wires the views and folding header, starts the load and registers on Bus, and
 * onDestroyView cancels the request and unregisters. On success, renderContents stores the groups
 * in royalCafes, which the pager adapter and page listener both read, and focuses the tab whose id
 * matches the value from setParentCategoryId. On failure, an error layout appears whose button
 * calls loadData again.
 */
package net.daum.android.cafe.activity.search;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.net.UnknownHostException;
import java.util.ArrayList;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.CafeBaseFragment;
import net.daum.android.cafe.activity.cafe.home.view.common.FoldableFrameLayout;
import net.daum.android.cafe.activity.search.model.RoyalCafe;
import net.daum.android.cafe.activity.search.model.RoyalCafeResult;
import net.daum.android.cafe.dao.SearchApi;
import net.daum.android.cafe.event.Bus;
import net.daum.android.cafe.exception.ApiResponseContentTypeException;
import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.exception.NestedCafeException;
import net.daum.android.cafe.external.retrofit.RetrofitServiceFactory;
import net.daum.android.cafe.external.retrofit.Validator;
import net.daum.android.cafe.util.TiaraUtil;
import net.daum.android.cafe.widget.SlidingTabLayout;
import net.daum.android.cafe.widget.cafelayout.NewCafeLayout;

import retrofit2.HttpException;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class RoyalCafeFragment extends CafeBaseFragment {

	private RoyalCafeActivity activity;
	private NewCafeLayout cafeLayout;

	private SlidingTabLayout tabLayout;
	private ViewPager viewPager;
	private View loadingLayout;
	private View content;
	private View errorLayout;
	private ImageView errorIcon;
	private TextView errorText;
	private TextView errorButton;
	private ArrayList<RoyalCafe> royalCafes;
	private ViewPagerAdapter adapter;
	protected SearchApi searchApi;

	private Subscription searchSubscription;

	/**
	 * Parent category id to focus, compared with each group's getParcateid; if it is unset or
	 * unmatched, the first tab is focused, so it must be set before results arrive to take effect.
	 */
	private String paracateId;
	private FoldableFrameLayout customHeaderView;

	public static String TAG = "RoyalCafeFragment";

	public RoyalCafeFragment() {}

	public void setParentCategoryId(String paracateId) {
		this.paracateId = paracateId;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	private View contentView;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

		// The base class may supply a view; the fragment layout is inflated only when it returns
		// null.
		contentView = super.onCreateView(inflater, container, savedInstanceState);

		if (contentView == null) {
			contentView = inflater.inflate(R.layout.fragment_royal_cafes, container, false);
		}

		return contentView;
	}

	private void afterSetContentView(View view) {
		// The cast requires the host to be a RoyalCafeActivity; the reference is used for back
		// navigation.
		activity = (RoyalCafeActivity) getActivity();

		initView(view);
		initSearchAPI();

		// The placeholder is shown before the request starts, so it is visible for the whole load.
		showLoadingLayout();
		loadData();

		// Paired with the unregister in onDestroyView, so each created view registers exactly
		// once.
		Bus.get().register(this);
	}

	private void initView(View view) {
		cafeLayout = (NewCafeLayout) view.findViewById(R.id.cafe_layout);
		tabLayout = (SlidingTabLayout) view.findViewById(R.id.activity_royal_cafes_tabwidget);
		viewPager = (ViewPager) view.findViewById(R.id.activity_royal_cafes_viewpager);
		loadingLayout = view.findViewById(R.id.activity_royal_cafes_loading);
		content = view.findViewById(R.id.cafe_layout_content);
		errorLayout = view.findViewById(R.id.search_royal_cafe_name_error_layout);
		errorIcon = (ImageView) view.findViewById(R.id.search_royal_cafe_name_error_icon);
		errorText = (TextView) view.findViewById(R.id.search_royal_cafe_name_error_text);
		errorButton = (TextView) view.findViewById(R.id.search_royal_cafe_name_error_button);
		// Only the back button is handled; other navigation bar clicks are ignored.
		cafeLayout.setOnClickNavigationBarButtonListener(clickedView -> {
			if (clickedView.getId() == R.id.navigation_button_back) {
				activity.onBackPressed();
			}
		});
		initCustomHeaderView();
	}

	private void initCustomHeaderView() {
		customHeaderView = RoyalCafeHomeSubView.build(getContext());
		int height = customHeaderView.getUnfoldHeight();
		// The header's height is fixed to its unfolded height, 140dp as RoyalCafeHomeSubView
		// reports it.
		customHeaderView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height));
		cafeLayout.setCustomHeader(customHeaderView, true);
		// first callback: header collapsed, second: header expanded
		cafeLayout.addOnCustomHeaderOffsetChangedListener(() -> {
			customHeaderView.showFoldContent();
			cafeLayout.showNavigationBarTitle(true);
		}, () -> {
			customHeaderView.showUnfoldContent();
			cafeLayout.showNavigationBarTitle(false);
		});
		// The title starts hidden, the same state the expanded-header callback sets.
		cafeLayout.showNavigationBarTitle(false);
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		afterSetContentView(view);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		if (searchSubscription != null) {
			searchSubscription.unsubscribe();
		}
		Bus.get().unregister(this);
	}

	private void initSearchAPI() {
		searchApi = RetrofitServiceFactory.getSearchApi();
	}

	private void loadData() {
		// A request still in flight is not duplicated; once its subscription is unsubscribed, a
		// retry can start a new one.
		if (searchSubscription != null && !searchSubscription.isUnsubscribed()) return;

		// Each response passes through Validator.validate, so a failed validation reaches
		// onLoadFail. Callbacks run on the main thread because both renderContents and onLoadFail
		// change views.
		searchSubscription = searchApi
			.getRoyalCafes()
			.map(Validator::validate)
			.observeOn(AndroidSchedulers.mainThread())
			.doOnSubscribe(this::onLoadStart)
			.doOnSuccess(result -> onLoadEnd(false))
			.doOnError(e -> onLoadEnd(false))
			.subscribe(this::renderContents, this::onLoadFail);
	}

	private void showLoadingLayout() {
		content.setVisibility(View.GONE);
		errorLayout.setVisibility(View.GONE);
		loadingLayout.setVisibility(View.VISIBLE);
		RecyclerView recycerView = (RecyclerView) loadingLayout.findViewById(R.id.activity_royal_cafe_loading_recycer_view);
		// The placeholder list uses an empty adapter and a scroll-locked layout manager so it
		// cannot be scrolled.
		RoyalCafeAdapter adapter = new RoyalCafeAdapter(getContext(), new ArrayList<>(), "", "", false);
		recycerView.setLayoutManager(new ScrollLockLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
		recycerView.setAdapter(adapter);

		recycerView.setNestedScrollingEnabled(false);
	}

	private void hideLoadingLayout() {
		loadingLayout.setVisibility(View.GONE);
		content.setVisibility(View.VISIBLE);
		errorLayout.setVisibility(View.GONE);
	}

	private void renderContents(RoyalCafeResult result) {
		// A null or empty group list returns early, leaving the loading placeholder on screen.
		if (result.getRoyalCafes() == null || result.getRoyalCafes().size() == 0) return;

		royalCafes = result.getRoyalCafes();

		hideLoadingLayout();
		hideErrorLayout();

		// Finds the index of the group to focus. For example, with paracateId "B" and group ids A,
		// B, C, the loop breaks at pos 1. With no match, pos reaches 3, equal to the size, and is
		// reset to 0.
		int pos = 0;
		for (RoyalCafe royalCafe : royalCafes) {
			if (royalCafe.getParcateid()
						 .equals(paracateId)) {
				break;
			}
			pos++;
		}
		if (pos == royalCafes.size()) {
			pos = 0;
		}

		initViewPager(pos);
		// The request is done once rendered, so its subscription is released here.
		if (searchSubscription != null) {
			searchSubscription.unsubscribe();
		}
	}

	private void initViewPager(int focusTab) {
		adapter = new ViewPagerAdapter(getChildFragmentManager());
		viewPager.setAdapter(adapter);
		// Setting the limit to the page count keeps every group's fragment alive instead of
		// recreating pages on swipe.
		viewPager.setOffscreenPageLimit(adapter.getCount());
		viewPager.setCurrentItem(focusTab);
		tabLayout.setSelectedIndicatorColors(getResources().getColor(R.color.point_color));
		tabLayout.setViewPager(viewPager);
		// The listener is added only after setCurrentItem, so onPageSelected does not fire for the
		// initial tab and its color is set here.
		setFocusTab((TextView) tabLayout.getTabChildAt(focusTab), true);
		viewPager.addOnPageChangeListener(onPageChangeListener);
	}

	private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

		@Override
		public void onPageSelected(int position) {
			// Sends a tracking click whose label embeds the selected group's parcate, e.g.
			// "recommend_area vvip_X_tab" for parcate X.
			TiaraUtil.click(getContext(), "TOP|SEARCH_ALL", "VVIP_PAGE", "recommend_area vvip_" + royalCafes.get(position)
																											.getParcate() + "_tab");
			// Every tab is recolored, so exactly one tab, the selected position, shows the point
			// color.
			for (int i = 0; i < tabLayout.getTabCount(); i++) {
				TextView tab = (TextView) tabLayout.getTabChildAt(i);
				setFocusTab(tab, i == position);
			}
		}

		@Override
		public void onPageScrollStateChanged(int state) {}
	};

	/**
	 * Reads royalCafes at call time, so it is only created after renderContents has stored a
	 * non-empty list.
	 */
	private class ViewPagerAdapter extends FragmentPagerAdapter {

		public ViewPagerAdapter(@NonNull FragmentManager fm) {
			super(fm);
		}

		@NonNull
		@Override
		public Fragment getItem(int index) {

			// Builds the page for one group from its cafes, parcate and parcate name, using the
			// landing-list layout.
			return SearchRoyalCafeListFragment.builder()
											  .setItems(royalCafes.get(index)
																  .getCafes())
											  .setParacate(royalCafes.get(index)
																	 .getParcate())
											  .setParacatename(royalCafes.get(index)
																		 .getParcatename())
											  .setLayoutId(R.layout.fragment_search_royal_cafes_landing_list)
											  .build();
		}

		@Override
		public int getCount() {
			return royalCafes.size();
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return royalCafes.get(position)
							 .getParcatename();
		}
	}


	private void setFocusTab(TextView tab, boolean isFocused) {
		// A null tab is ignored.
		if (tab != null) {
			if (isFocused) {
				tab.setTextColor(getContext().getResources()
											 .getColor(R.color.point_color));
			} else {
				tab.setTextColor(getContext().getResources()
											 .getColor(R.color.text_main));
			}
		}
	}

	private void onLoadStart() {
	}

	private void onLoadEnd(boolean b) {
	}

	private void onLoadFail(Throwable throwable) {
		// An unknown host is treated as a network failure, with a retry button.
		if (throwable instanceof UnknownHostException) {
			showErrorLayout(R.drawable.img_grayico_exception, R.string.ErrorLayout_description_bad_network, R.string.error_button_bad_network, new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					loadData();
				}
			});
		} else if (throwable instanceof NestedCafeException || throwable instanceof HttpException) {
			String message = null;
			// Only an ApiResponseContentTypeException produces a message. If its code name equals
			// API_RESULT_CONTENT_TYPE_EXCEPTION, the wifi icon is shown; every other nested or
			// HTTP error gets the generic message. Throwables of other types change no layout.
			if (throwable instanceof ApiResponseContentTypeException) {
				ApiResponseContentTypeException nestedCafeException = (ApiResponseContentTypeException) throwable;
				message = nestedCafeException.getExceptionCode()
											 .toString();
			}
			if (ExceptionCode.API_RESULT_CONTENT_TYPE_EXCEPTION.name()
															   .equals(message)) {
				showErrorLayout(R.drawable.img_grayico_wifi, R.string.ErrorLayout_description_bad_network, R.string.error_button_bad_network, (View v) -> loadData());
			} else {
				showErrorLayout(R.drawable.img_grayico_exception, R.string.ErrorLayout_description_common_exception_dao, R.string.error_button_bad_network, (View v) -> loadData());
			}
		}
	}

	private void showErrorLayout(int drawableRes, int stringRes, int buttonStringRes, View.OnClickListener onClickListener) {
		loadingLayout.setVisibility(View.GONE);
		// The app bar is collapsed and the header folded, so the error appears under a compact
		// bar.
		cafeLayout.setCollapseAppBar(true);
		cafeLayout.setNavigationBarBorder(true);
		customHeaderView.showFoldContent();
		content.setVisibility(View.GONE);
		// The error views are filled and shown 50 ms after the collapse calls, posted on the main
		// looper.
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				errorLayout.setVisibility(View.VISIBLE);
				errorIcon.setImageResource(drawableRes);
				errorText.setText(stringRes);
				errorButton.setVisibility(View.VISIBLE);
				errorButton.setText(buttonStringRes);
				errorButton.setOnClickListener(onClickListener);
			}
		}, 50);
	}

	/**
	 * Undoes the collapse, border and folded header that showErrorLayout set.
	 */
	private void hideErrorLayout() {
		cafeLayout.setNavigationBarBorder(false);
		errorLayout.setVisibility(View.GONE);
		customHeaderView.showUnfoldContent();
		cafeLayout.setCollapseAppBar(false);
		content.setVisibility(View.VISIBLE);
	}
}
