/*
 * Pager adapter that splits the favorite cafe list into pages of four, each drawn by a
 * FavCafePageView that is built once per position and then reused. addFavCafes may append a
 * settings entry, a Cafe whose group code is SETTING_CAFE_FAVORITE. It replaces the stored list
 * only when group code, name or icon differ at some position. Because getItemPosition returns
 * POSITION_NONE, every notifyDataSetChanged makes the pager rebuild all pages through
 * instantiateItem. That method re-renders the cached page views with their slice of the list.
 */
package net.daum.android.cafe.activity.home.view;

import android.content.Context;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.EBean;
import com.googlecode.androidannotations.annotations.RootContext;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.activity.home.HomeActivity;
import net.daum.android.cafe.model.Cafe;
import net.daum.android.cafe.model.FavArticles;
import net.daum.android.cafe.model.ranking.RankingBanner;

@EBean
public class FavCafePageAdapter extends PagerAdapter {
	
	/**
	 * FavCafePageView has exactly four slots and reads indexes 0 to 3, so this value and that view
	 * must change together.
	 */
	public static final int FAV_CAFE_PAGE_SIZE = 4;
	
	@RootContext
	Context context;
	
	@RootContext
	HomeActivity activity;
	
	List<Cafe> favCafeList = new ArrayList<Cafe>();
	/**
	 * Page views indexed by pager position; the list can hold null gaps for positions not yet
	 * built.
	 */
	List<FavCafePageView> favCafePageViews = new ArrayList<FavCafePageView>();
	private RankingBannerView rankingBannerView;
	private RankingBanner rankingBanner;
	FavArticles bestPost;
	/**
	 * Marker group code for the extra entry that shows the settings icon instead of a cafe button.
	 */
	public static final String SETTING_CAFE_FAVORITE = "#@SETTING_CAFE_FAVORITE@#";
	
	public FavCafePageAdapter(Context context) {
		this.context = context;
		favCafeList = new ArrayList<Cafe>();
	}
	
	@AfterViews
	void doAfterViews() {
		rankingBannerView = RankingBannerView_.build(context);
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		ViewPager pager = (ViewPager) container;

		ViewGroup view;
		// Reuses the page view built earlier for this position. Otherwise it pads the cache with
		// nulls so set() stays in range: with one cached view and position 3, nulls fill 1 to 3
		// before index 3 is set.
		view = getCachedFavCafePageView(position);
		if (view == null) {
			view = createFavCafePageView();
			while (favCafePageViews.size() <= position) {
				favCafePageViews.add(null);
			}
			favCafePageViews.set(position, (FavCafePageView) view);
		}
		// A reused view can still be attached from an earlier pass, and addView rejects a child
		// that already has a parent.
		ViewGroup parent = (ViewGroup) view.getParent();
		if (parent != null) {
			parent.removeView(view);
		}
		addChild(pager, view);
		
		((FavCafePageView) view).render(getSubList(favCafeList, position * FAV_CAFE_PAGE_SIZE));
		return view;
	}

	/**
	 * The single banner view is detached by clearing every child of its current parent, then it is
	 * re-rendered when a banner has been stored.
	 */
	private RankingBannerView createRankingBannerView() {
		if (rankingBannerView.getParent() != null) {
			((ViewGroup) rankingBannerView.getParent()).removeAllViews();
		}
		if (rankingBanner != null) {
			rankingBannerView.render(rankingBanner);
		}
		return rankingBannerView;
	}

	private FavCafePageView getCachedFavCafePageView(int index) {
		return index >= 0 && index < favCafePageViews.size() ? favCafePageViews.get(index) : null;
	}
	
	private FavCafePageView createFavCafePageView() {
		FavCafePageView view = FavCafePageView_.build(context);
		return view;
	}
	
	private List<Cafe> getSubList(List<Cafe> favCafeList, int start) {
		// subList returns a view backed by favCafeList, so the page sees later changes to that
		// list.
		return favCafeList.subList(start, getEndIndex(favCafeList.size(), start));
	}
	
	/**
	 * Clamps the page end to the list size: with start 8 and total 10, the end is 10, not 12.
	 */
	int getEndIndex(int totalSize, int start) {
		int end = start + FAV_CAFE_PAGE_SIZE;
		if (end > totalSize) {
			end = totalSize;
		}
		return end;
	}
	
	@Override
	public int getCount() {
		return getMaxPageSize(favCafeList.size());
	}
	
	int getMaxPageSize(int size) {
		// Adding 0.4 before rounding acts as a ceiling for whole counts: 4 items give 1.4, so 1
		// page; 5 give 1.65, so 2 pages. Zero items give 0, which is raised to one page that
		// renders empty.
		int favPageSize = (int) Math.round((double) size / FAV_CAFE_PAGE_SIZE + 0.4);
		if(favPageSize <= 0) {
			favPageSize = 1;
		}
		return favPageSize;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object view) {
		ViewPager pager = (ViewPager)container;
		pager.removeView((View)view);
	}

	/**
	 * The caller's list is changed in place by the settings entry, and the comparison runs after
	 * that entry is added. Returns true only when the stored list was replaced.
	 */
	public boolean addFavCafes(List<Cafe> list) {
		addSetting(list);

		boolean changed;
		if(isEquals(list)) {
			changed = false;
		}else {
			favCafeList.clear();
			favCafeList.addAll(list);
			notifyDataSetChanged();
			
			changed = true;
		}
		return changed;
	}

	private void addSetting(List<Cafe> list) {
		// Lists of two or fewer cafes get no settings entry. The last-item check stops a second
		// marker when the same list is passed again.
		if (list.size() > 2 && lastItemIsNotSetting(list) ) {
			Cafe cafe = new Cafe();
			cafe.setGrpcode(SETTING_CAFE_FAVORITE);
			list.add(cafe);
		}
	}

	private boolean lastItemIsNotSetting(List<Cafe> list) {
		return !SETTING_CAFE_FAVORITE.equals(list.get(list.size() - 1).getGrpcode());
	}

	public void showFavCafes() {
		if (favCafeList.size() > 0 && !favCafeList.get(0).isVisible()) {
			for (Cafe cafe : favCafeList) {
				cafe.setVisible(true);
			}
			notifyDataSetChanged();
		}
	}

	public void hideFavCafes() {
		if (favCafeList.size() > 0 && favCafeList.get(0).isVisible()) {
			for (Cafe cafe : favCafeList) {
				cafe.setVisible(false);
			}
			notifyDataSetChanged();
		}
	}

	/**
	 * Compares position by position on group code, name and icon only; the visible flag is
	 * ignored. Two empty lists count as equal.
	 */
	private boolean isEquals(List<Cafe> newList) {
		int size = favCafeList.size();
		int newSize = newList.size();
		
		if(size != newSize) {
			return false;
		}
		if(size < 1 && newSize < 1) {
			return true;
		}
		
		for(int i=0; i<size; i++) {
			Cafe cafe = favCafeList.get(i);
			Cafe newCafe = newList.get(i);
			if(!isGrpcodeEquals(cafe, newCafe)) {
				return false;
			}
			if(!isGrpnameEquals(cafe, newCafe)) {
				return false;
			}
			if(!isIconEquals(cafe, newCafe)) {
				return false;
			}
		}
		
		return true;
	}

	private boolean isIconEquals(Cafe cafe, Cafe newCafe) {
		return cafe.getIconImage().equals(newCafe.getIconImage());
	}

	private boolean isGrpnameEquals(Cafe cafe, Cafe newCafe) {
		return cafe.getGrpname().equals(newCafe.getGrpname());
	}

	private boolean isGrpcodeEquals(Cafe cafe, Cafe newCafe) {
		return cafe.getGrpcode().equals(newCafe.getGrpcode());
	}

	public void addRankingBanner(RankingBanner rankingBanner) {
		this.rankingBanner = rankingBanner;
		notifyDataSetChanged();
	}

	public void addBestPost(FavArticles bestPost) {
		this.bestPost = bestPost;
		notifyDataSetChanged();
	}

	private void addChild(ViewPager pager, ViewGroup view) {
		pager.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	@Override
	public int getItemPosition(Object object) {
		// Tells the pager that every page is stale, so each data change rebuilds all pages.
		return POSITION_NONE;
	}

	public List<Cafe> getFavCafeList() {
		return favCafeList;
	}

	/**
	 * Also drops the cached page views, so the next instantiateItem builds fresh ones.
	 */
	public void clear() {
		favCafeList.clear();
		favCafePageViews.clear();
		notifyDataSetChanged();
	}

}
