/*
 * One cell of the filter strip, showing a filter's name, a thumbnail of the current photo with
 * that filter applied, and a selector marker when it is the adapter's current filter. Its child
 * views are inflated on the first onFinishInflate, which the build methods call themselves. bind
 * takes the source image from FilterListAdapter and first checks the image cache under a key made
 * from that image's uri and the filter id; on a miss it runs the filter asynchronously. The result
 * is shown and cached only if the ImageView's tag still holds the same position, since the cell
 * may have been rebound in the meantime.
 */
package net.daum.android.cafe.activity.photo.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.assist.ImageSize;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.photo.adapter.FilterListAdapter;
import net.daum.android.cafe.external.FontUtil;
import net.daum.android.cafe.image.ImageLoadController;
import net.daum.android.cafe.view.base.ArrayAdapter;
import net.daum.android.cafe.view.base.ItemViewBinder;
import net.daum.android.cafe.view.base.ItemViewBuilder;
import net.daum.mf.imagefilter.MobileImageFilterLibrary;
import net.daum.mf.imagefilter.delegate.ImageFilterDelegate;
import net.daum.mf.imagefilter.loader.FilterListFilter;

public class FilterPhotoItemView extends RelativeLayout implements ItemViewBinder<FilterListFilter> {

	private Context context;

	ImageView filterImage;

	TextView filterName;

	View root;

	View filterSelector;

	private FilterListAdapter filterListAdapter;

	/**
	 * Ensures the layout is inflated only once.
	 */
	private boolean mAlreadyInflated = false;

	public FilterPhotoItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		init();
	}

	public FilterPhotoItemView(Context context) {
		super(context);
		this.context = context;
		init();
	}

	private void init() {
		context = getContext();
		if (context instanceof Activity) {
			@SuppressWarnings("unused")
			Activity activity = (Activity) context;
		}
	}

	@Override
	public void onFinishInflate() {
		// inflate the layout only once, even when called again by build()
		if (!mAlreadyInflated) {
			mAlreadyInflated = true;
			inflate(getContext(), R.layout.item_filter_photo, this);
			afterSetContentView();
		}
		super.onFinishInflate();
	}

	private void afterSetContentView() {
		filterImage = (ImageView) findViewById(R.id.item_filter_photo_img);
		filterName = (TextView) findViewById(R.id.item_filter_photo_name);
		root = findViewById(R.id.item_filter_photo);
		filterSelector = findViewById(R.id.item_filter_photo_selector);
		FontUtil.nanum(filterName);
	}

	@Override
	public void bind(ArrayAdapter<FilterListFilter> adapter, FilterListFilter filter, int position) {
		if (adapter instanceof FilterListAdapter) {
			// Records the position that the asynchronous filter result is checked against.
			filterImage.setTag(position);
			this.filterListAdapter = (FilterListAdapter) adapter;
			adjustFilterOnThumbnail(filterListAdapter.getImageUri(), filterListAdapter.getThumbImage(), filter, position);
			int currentIndex = filterListAdapter.getCurrentFilterIndex();
			setSelector(currentIndex, position);
		}
		// The name is set for any adapter, but the thumbnail and selector only for a
		// FilterListAdapter.
		setFilterName(filter);
	}

	private void adjustFilterOnThumbnail(final String originalImageUri, final Bitmap originalImage, FilterListFilter filter, final int position) {
		final String filteredImageUri = getFilteredImageUri(originalImageUri, filter.getId());

		Bitmap cachedBitmap = ImageLoadController.findCachedBitmapForImageUri(filteredImageUri);

		if (cachedBitmap != null) {
			setFilterImage(cachedBitmap);
		} else {
			// Clears the previous thumbnail so a reused cell does not show another filter's image
			// while waiting.
			filterImage.setImageDrawable(null);
			// Without a source bitmap the cell stays blank.
			if (originalImage != null) {
				MobileImageFilterLibrary.getInstance().filterAsyncWithImage(originalImage, filter.getId(), true, new ImageFilterDelegate() {
					@Override
					public void imageFilterDidFinishWithResult(String path, Bitmap filterBitmap) {
						afterFilterJob(position, filteredImageUri, filterBitmap);
					}
				});
			}
		}
	}

	private void afterFilterJob(int index, String filteredImageUri, Bitmap filteredImage) {
		try {
			Integer position = (Integer) filterImage.getTag();
			// A null tag throws on unboxing and lands in the catch, which skips the update.
			if (position == index) {
				cacheFilteredImageInMemoryCache(filteredImageUri, filteredImage);
				setFilterImage(filteredImage);
			}
		} catch (Exception e) {
		}
	}

	void setFilterImage(Bitmap image) {
		filterImage.setImageBitmap(image);
	}

	private String getFilteredImageUri(String imagePath, String filterId) {
		// For example, path "/a.jpg" with filter id "F1" gives "/a.jpg_thumb_F1".
		return imagePath + "_thumb_" + filterId;
	}

	private void cacheFilteredImageInMemoryCache(String imagePath, Bitmap filteredImage) {
		// Uses the ImageView's current size, which is 0 by 0 before layout.
		ImageSize targetSize = new ImageSize(filterImage.getWidth(), filterImage.getHeight());
		ImageLoadController.putCachedBitmapInMemoryCache(imagePath, targetSize, filteredImage);
	}

	private void setFilterName(FilterListFilter filter) {
		filterName.setText(filter.getText());
	}

	private void setSelector(int currentIndex, int position) {
		if (currentIndex == position) {
			filterSelector.setVisibility(View.VISIBLE);
		} else {
			filterSelector.setVisibility(View.GONE);
		}
	}

	/**
	 * Calls onFinishInflate by hand, since a view created in code does not get it from an
	 * inflater.
	 */
	public static FilterPhotoItemView build(Context context) {
		FilterPhotoItemView result = new FilterPhotoItemView(context);
		result.onFinishInflate();
		return result;
	}

	public static FilterPhotoItemView build(Context context, AttributeSet attrs) {
		FilterPhotoItemView result = new FilterPhotoItemView(context, attrs);
		result.onFinishInflate();
		return result;
	}

	public static ItemViewBuilder<FilterPhotoItemView> getBuilder() {
		return new ItemViewBuilder<FilterPhotoItemView>() {
			@Override
			public FilterPhotoItemView build(Context context) {
				return FilterPhotoItemView.build(context);
			}
		};
	}
}
