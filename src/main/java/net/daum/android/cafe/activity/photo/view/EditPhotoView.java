/*
 * Runs the photo-editing screen by tying together a pager of per-photo item fragments, a
 * horizontal strip of filter thumbnails, the rotate/crop/filter tab bar buttons and the navigation
 * bar title. It must be built first and then given afterSetContentView once the activity layout
 * exists, because that call looks up the views and the EditPhotoFragment and then wires the pager
 * and all the listeners. The shared mode field gates editing: item fragments report workStart and
 * workDone through OnEditPhotoListener, and rotate, crop and filter actions only run while mode is
 * MODE_NONE. Choosing a filter takes two steps: the click stores nextFilterIndex, and the adapter
 * adopts it only when a MODE_FILTER job reports success.
 */
package net.daum.android.cafe.activity.photo.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.assist.ImageSize;

import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.photo.EditPhotoFragment;
import net.daum.android.cafe.activity.photo.EditPhotoItemFragment;
import net.daum.android.cafe.activity.photo.PhotoUtils;
import net.daum.android.cafe.activity.photo.adapter.EditPhotoAdapter;
import net.daum.android.cafe.activity.photo.adapter.FilterListAdapter;
import net.daum.android.cafe.activity.photo.listener.OnEditPhotoListener;
import net.daum.android.cafe.image.ImageLoadController;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import net.daum.android.cafe.model.DevicePhoto;
import net.daum.android.cafe.model.photo.ImageEditInfo;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.TiaraUtil;
import net.daum.android.cafe.util.UIUtil;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;
import net.daum.android.cafe.widget.list.HorizontalListView;
import net.daum.android.cafe.widget.photoviewer.PhotoViewPager;
import net.daum.mf.imagefilter.MobileImageFilterLibrary;
import net.daum.mf.imagefilter.SelectedFilterList;
import net.daum.mf.imagefilter.delegate.LoadFilterListDelegate;
import net.daum.mf.imagefilter.loader.FilterListFilter;

/**
 * EditPhotoAdapter receives this instance, so the item fragments it creates can report their work
 * here.
 */
public class EditPhotoView implements OnEditPhotoListener {

	CafeLayout cafeLayout;
	PhotoViewPager viewPager;
	HorizontalListView filterListView;
	EditPhotoFragment rootFragment;

	FilterListAdapter filterListAdapter;

	private EditPhotoAdapter adapter;
	EditPhotoNavigationBar navigationBar;
	private List<DevicePhoto> editablePhotoList;
	private final Handler handler = new Handler(Looper.getMainLooper());
	/**
	 * Holds the workMode from workStart until workDone or initCropMode resets it to MODE_NONE.
	 */
	private int mode = MODE_NONE;
	/**
	 * True from a page change until the delayed thumbnail refresh runs; filter clicks are dropped
	 * during that time.
	 */
	private boolean messageSending = false;
	/**
	 * Filter position last clicked; it is committed to the adapter only by a successful
	 * MODE_FILTER workDone and stays -1 until the first click.
	 */
	private int nextFilterIndex = -1;

	/**
	 * The values are distinct bits, but the code only ever compares them for equality.
	 */
	public static final int MODE_NONE = 0;
	public static final int MODE_ROTATE = 1;
	public static final int MODE_CROP = 2;
	public static final int MODE_FILTER = 4;

	private Context context;
	private View cropBtn;
	private View filterBtn;

	protected EditPhotoView(Context context) {
		this.context = context;
		init();
	}

	private void init() {
		if (context instanceof Activity) {
			@SuppressWarnings("unused")
			Activity activity = (Activity) context;
		}
		filterListAdapter = FilterListAdapter.getInstance(context);
		navigationBar = EditPhotoNavigationBar.getInstance(context);
	}

	/**
	 * Returns early without an Activity context; otherwise it looks up the views and the root
	 * fragment, lets both helpers bind their own views, and then builds the screen.
	 */
	public void afterSetContentView() {
		if (!(context instanceof Activity)) {
			return;
		}
		viewPager = (PhotoViewPager) findViewById(R.id.fragment_edit_photo_viewpager);
		filterListView = (HorizontalListView) findViewById(R.id.fragment_edit_photo_filter_list);
		cafeLayout = (CafeLayout) findViewById(R.id.fragment_edit_photo_cafe_layout);
		rootFragment = (EditPhotoFragment) findSupportFragmentByTag("EditPhotoFragment");
		filterListAdapter.afterSetContentView();
		navigationBar.afterSetContentView();
		doAfterViews();
	}

	/**
	 * Casts context to Activity, so any other context throws ClassCastException.
	 */
	public View findViewById(int resId) {
		return ((Activity) context).findViewById(resId);
	}

	private Fragment findSupportFragmentByTag(String tag) {
		if (!(context instanceof FragmentActivity)) {
			return null;
		}
		return ((FragmentActivity) context).getSupportFragmentManager().findFragmentByTag(tag);
	}

	/**
	 * initView must come first, because the title set in initNavigationBar reads the page count
	 * from the adapter built there.
	 */
	void doAfterViews() {
		initView();
		initNavigationBar();
		initTabBar();
	}

	private void initNavigationBar() {
		navigationBar.initNavigationBar();
		setNavigationTitle(viewPager.getCurrentItem());
	}

	private void initTabBar() {
		filterBtn = cafeLayout.getTabBarMenu(R.id.tab_bar_edit_photo_btn_filter);
		cropBtn = cafeLayout.getTabBarMenu(R.id.tab_bar_edit_photo_btn_crop);
		// The filter button is only made visible when PhotoUtils allows filtering; otherwise it
		// keeps the visibility from the layout.
		if (PhotoUtils.canUseImageFilter(rootFragment.getActivity()) && filterBtn != null) {
			filterBtn.setVisibility(View.VISIBLE);
		}

		View wrapLayout = cafeLayout.getTabBarMenu(R.id.tab_bar_wrap_layout);
		if (wrapLayout != null) {
			wrapLayout.setOnClickListener(null);
		}

		cafeLayout.setOnClickTabBarButtonListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				switch (v.getId()) {
				case R.id.tab_bar_edit_photo_btn_rotate:
					startRotate();
					break;
				case R.id.tab_bar_edit_photo_btn_crop:
					showCropView();
					break;
				case R.id.tab_bar_edit_photo_btn_filter:
					// The filter button toggles the strip: it hides it when shown and opens it
					// otherwise.
					if (isVisibleFilterView()) {
						setVisibleFilterView(false);
					} else {
						showFilterView();
					}
					break;
				}
			}
		});
	}

	private void initView() {
		editablePhotoList = rootFragment.getEditablePhotoList();
		// With no photo list, adapter stays null, so getCurrentFragmentItem returns null and every
		// edit action becomes a no-op.
		if (editablePhotoList == null) {
			return;
		}

		adapter = new EditPhotoAdapter(rootFragment.getChildFragmentManager(), editablePhotoList, this);

		viewPager.setPageMargin(UIUtil.convertDipToPx(rootFragment.getActivity(), 10));
		viewPager.setAdapter(adapter);
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				setNavigationTitle(position);
				// Points the filter strip at the new page and schedules a thumbnail refresh
				// instead of running one immediately.
				filterListAdapter.setCurrentEditPhotoIndex(position);
				adjustFilterOnThumbnailDelayed();
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
		filterListView.setAdapter(filterListAdapter);
		filterListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Ignores taps while a delayed refresh is still pending after a page change.
				if (messageSending) {
					return;
				}
				final int currentFilterIndex = filterListAdapter.getCurrentFilterIndex();
				// Tapping the filter already applied does nothing; otherwise the position is
				// remembered and the filter is applied to the current image.
				if (currentFilterIndex != position) {
					nextFilterIndex = position;
					FilterListFilter filter = filterListAdapter.getItem(position);
					if (filter != null) {
						adjustFilterOnImage(filter);
					}
				}
			}
		});
	}

	private void setNavigationTitle(int position) {
		String title = "";
		if (adapter != null) {
			// For example, position 0 in a pager of 3 pages gives "1 / 3"; without an adapter the
			// title is empty.
			title = (position + 1) + " / " + adapter.getCount();
		}
		navigationBar.setNavigationBarTitle(title);
	}

	private void showFilterView() {
		// Opens only when no work is running and the current page has a photo.
		if (mode != MODE_NONE || !isValidCurrentItem()) {
			return;
		}
		TiaraUtil.click(rootFragment.getActivity(), "CAFE|BOARD_WRITE", "WRITE_PAGE", "img_edit filter_btn");
		setVisibleFilterView(true);
		int filterCount = filterListAdapter.getCount();
		// The first opening loads the filter list asynchronously, and later openings reuse the
		// loaded list.
		if (filterCount == 0) {
			loadFilterListAndAdjust();
		} else {
			adjustFilterOnThumbnail();
		}
	}

	private void loadFilterListAndAdjust() {
		// Skipped when the fragment is not added, since makeSelectedFilterList reads resources
		// through the fragment's activity.
		if (!rootFragment.isAdded()) {
			return;
		}
		final MobileImageFilterLibrary instance = MobileImageFilterLibrary.getInstance();
		SelectedFilterList selectedFilterList = makeSelectedFilterList();
		instance.getSelectedFilterList(selectedFilterList, new LoadFilterListDelegate() {
			@Override
			public void onSuccessLoadFilterList(List<FilterListFilter> filterList) {
				// Replaces the whole list before rendering the thumbnails, so repeated loads do
				// not duplicate entries.
				filterListAdapter.clear();
				filterListAdapter.addAll(filterList);
				adjustFilterOnThumbnail();
			}

			@Override
			public void onFailedFilterList(String message) {
				Activity activity = rootFragment.getActivity();
				if (activity != null) {
					Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

	private SelectedFilterList makeSelectedFilterList() {
		SelectedFilterList selectedFilterList = new SelectedFilterList();

		String[] filterIdList = rootFragment.getActivity().getResources().getStringArray(R.array.filter_ids);
		String[] filterNameList = rootFragment.getActivity().getResources().getStringArray(R.array.filter_names);

		// Ids and names are paired by index, and the extra entries of the longer array are
		// dropped; for example, 5 ids and 4 names give 4 filters.
		int min = Math.min(filterIdList.length, filterNameList.length);

		for (int i = 0; i < min; i++) {
			selectedFilterList.addFilter(filterIdList[i], filterNameList[i]);
		}
		return selectedFilterList;
	}

	/**
	 * 필터 바꿔줘ㅋ
	 */
	private void adjustFilterOnThumbnail() {
		Activity activity = rootFragment.getActivity();
		if (activity == null) {
			return;
		}
		final String thumbUri = getCurrentOriginalPath();
		if (CafeStringUtil.isEmpty(thumbUri)) {
			return;
		}

		int convertDipToPx = UIUtil.convertDipToPx(activity, 70);
		ImageSize imageSize = new ImageSize(convertDipToPx, convertDipToPx);
		String loadImageUri = "file://" + thumbUri;
		ImageLoadController.loadImageForFilter(loadImageUri, imageSize, new SimpleImageLoadingListener() {
			@Override
			public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
				// If the current page has no image yet, the pager is refreshed.
				if (getCurrentImage() == null) {
					refreshPhotos();
				}

				final int currentFilterIndex = filterListAdapter.getCurrentFilterIndex();
				// Scrolls the strip to the current filter: index 0 goes to 0, and otherwise it
				// scrolls index times 80dp plus 5dp, so index 3 gives 240dp plus 5dp, each
				// converted to pixels separately.
				int scrollPos = currentFilterIndex == 0 ? 0 : currentFilterIndex * UIUtil.convertDipToPx(rootFragment.getActivity(), 80) + UIUtil.convertDipToPx(rootFragment.getActivity(), 5);
				filterListView.scrollTo(scrollPos);
				filterListAdapter.refreshThumbInfo(thumbUri, loadedImage);
			}
		});
	}

	/**
	 * 최초에 딜레이를 줘야 한다.
	 */
	private void adjustFilterOnThumbnailDelayed() {
		// Removing every pending callback means only the last page change within 1000 ms triggers
		// a refresh.
		messageSending = true;
		handler.removeCallbacksAndMessages(null);
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				messageSending = false;
				// Does nothing if the strip is hidden; if the page has no photo, the strip is
				// closed instead.
				if (isVisibleFilterView()) {
					if (isValidCurrentItem()) {
						adjustFilterOnThumbnail();
					} else {
						setVisibleFilterView(false);
					}
				}
			}
		}, 1000);
	}

	/**
	 * 이미지에 필터 적용
	 */
	private void adjustFilterOnImage(FilterListFilter filter) {
		EditPhotoItemFragment item = getCurrentFragmentItem();
		// Ignored while another work mode is active.
		if (item != null && mode == MODE_NONE) {
			item.adjustFilterOnImage(filter);
		}
	}

	/**
	 * 사진 회전
	 */
	private void startRotate() {
		EditPhotoItemFragment item = getCurrentFragmentItem();
		if (item != null && mode == MODE_NONE) {
			TiaraUtil.click(rootFragment.getActivity(), "CAFE|BOARD_WRITE", "WRITE_PAGE", "img_edit roll_btn");
			item.rotatePhoto();
		}
	}

	/**
	 * 크롭 진행중을 표시/ 하단바 숨기기
	 */
	private void showCropView() {
		EditPhotoItemFragment item = getCurrentFragmentItem();
		if (item != null && mode == MODE_NONE) {
			TiaraUtil.click(rootFragment.getActivity(), "CAFE|BOARD_WRITE", "WRITE_PAGE", "img_edit crop_btn");
			// Entering crop closes the filter strip and hides the tab bar even if the item does
			// not show a crop view; the crop navigation bar appears only when it does.
			if (isVisibleFilterView()) {
				setVisibleFilterView(false);
			}
			setVisibleTabBar(false);
			boolean cropPhotoView = item.showCropPhotoView();
			if (cropPhotoView) {
				navigationBar.setCropModeNavigationBar();
			}
			if (cropBtn != null) {
				cropBtn.setSelected(true);
			}
		}
	}

	/**
	 * 메인 모드로 변환
	 */
	public void initCropMode() {
		// Restores the page title and tab bar and closes the item's crop view.
		initNavigationBar();
		setVisibleTabBar(true);
		EditPhotoItemFragment item = getCurrentFragmentItem();
		if (item != null) {
			item.hideCropPhotoView();
		}
		if (cropBtn != null) {
			cropBtn.setSelected(false);
		}
		// Resets the mode and unlocks paging directly, because leaving crop through here does not
		// go through workDone.
		mode = MODE_NONE;
		viewPager.setPageScrollEnable(true);
	}

	public void refreshPhotos() {
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * Gives the bitmap to the current page's fragment, then refreshes every page.
	 */
	public void setOriginalImage(Bitmap originalImage) {
		EditPhotoItemFragment item = getCurrentFragmentItem();
		if (item != null) {
			item.setOriginalImage(originalImage);
		}
		refreshPhotos();
	}

	private EditPhotoItemFragment getCurrentFragmentItem() {
		int index = viewPager.getCurrentItem();
		// Null when no adapter has been built or the adapter has no fragment for the index.
		return adapter != null ? adapter.getFragmentItem(index) : null;
	}

	public ImageEditInfo getCurrentImageInfo() {
		EditPhotoItemFragment currentFragmentItem = getCurrentFragmentItem();
		return currentFragmentItem != null ? currentFragmentItem.getImageEditInfo() : null;
	}

	private DevicePhoto getCurrentDevicePhoto() {
		EditPhotoItemFragment currentFragmentItem = getCurrentFragmentItem();
		return currentFragmentItem != null ? currentFragmentItem.getEditablePhoto() : null;
	}

	/**
	 * A page counts as valid only when its fragment holds a DevicePhoto.
	 */
	private boolean isValidCurrentItem() {
		DevicePhoto devicePhoto = getCurrentDevicePhoto();
		return devicePhoto != null;
	}

	private String getCurrentOriginalPath() {
		DevicePhoto devicePhoto = getCurrentDevicePhoto();
		return devicePhoto != null ? devicePhoto.getPath() : null;
	}

	private Bitmap getCurrentImage() {
		EditPhotoItemFragment currentFragmentItem = getCurrentFragmentItem();
		return currentFragmentItem != null ? currentFragmentItem.getImage() : null;
	}

	/**
	 * Handles the back key; returns true if it was consumed.
	 */
	public boolean consumeBackKey() {
		// In crop mode, Back leaves crop and is consumed; during rotation it is consumed with no
		// action; in every other mode it is not consumed.
		if (mode == MODE_CROP) {
			initCropMode();
			return true;
		}
		return mode == MODE_ROTATE;
	}

	private boolean isVisibleFilterView() {
		return filterListView.getVisibility() == View.VISIBLE;
	}

	/**
	 * Keeps the filter button's selected state in step with the strip's visibility.
	 */
	private void setVisibleFilterView(boolean visibleFilterView) {
		filterListView.setVisibility(visibleFilterView ? View.VISIBLE : View.GONE);
		if (filterBtn != null) {
			filterBtn.setSelected(visibleFilterView);
		}
	}

	private void setVisibleTabBar(boolean visibleTabBar) {
		if (cafeLayout != null) {
			if (visibleTabBar) {
				cafeLayout.showTabBar();
			} else {
				cafeLayout.hideTabBar();
			}
		}
	}

	@Override
	public void workStart(int workMode) {
		// Crop also locks paging so that the page cannot change mid-crop.
		mode = workMode;
		if (workMode == MODE_CROP) {
			viewPager.setPageScrollEnable(false);
		}
	}

	@Override
	public void workDone(int workMode, boolean success) {
		// Only a successful filter job moves the strip's current index to the clicked position,
		// and the redraw then moves the selector.
		if (workMode == MODE_FILTER && success) {
			filterListAdapter.setCurrentFilterIndex(nextFilterIndex);
			filterListAdapter.notifyDataSetChanged();
		}
		// Any completion, successful or not, returns to idle and re-enables paging.
		mode = MODE_NONE;
		viewPager.setPageScrollEnable(true);
	}

	public static EditPhotoView getInstance(Context context) {
		return new EditPhotoView(context);
	}
}
