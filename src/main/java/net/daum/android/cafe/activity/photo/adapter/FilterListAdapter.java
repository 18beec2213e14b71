/*
 * Backs a list of image filters shown as thumbnails for the photo being edited. Rows are
 * FilterPhotoItemViews made by a builder fetched during construction and bound to this adapter, so
 * each row can read the image URI and thumbnail that refreshThumbInfo shares with all rows. The
 * chosen filter is remembered per edited photo, and setCurrentEditPhotoIndex selects which photo
 * the filter index getter and setter act on, so it must be called before either.
 */
package net.daum.android.cafe.activity.photo.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import net.daum.android.cafe.activity.photo.view.FilterPhotoItemView;
import net.daum.android.cafe.view.base.ArrayAdapter;
import net.daum.android.cafe.view.base.ItemViewBuilder;
import net.daum.mf.imagefilter.loader.FilterListFilter;

public class FilterListAdapter extends ArrayAdapter<FilterListFilter> {
	Context context;

	protected FilterListAdapter(Context context) {
		this.context = context;
		init();
	}

	private void init() {
		if (context instanceof Activity) {
			Activity activity = (Activity) context;
		}
		doAfterInject();
	}

	public void afterSetContentView() {
		if (!(context instanceof Activity)) {
			return;
		}
	}

	private ItemViewBuilder<FilterPhotoItemView> builder;
	/**
	 * Maps edit-photo index to selected filter index; a photo with no entry reads as filter 0.
	 */
	private SparseArray<Integer> filterSelectorMap = new SparseArray<Integer>();
	private int currentEditPhotoIndex;

	private String imageUri;
	private Bitmap thumbImage;

	void doAfterInject() {
		builder = FilterPhotoItemView.getBuilder();
	}

	public String getImageUri() {
		return imageUri;
	}

	public Bitmap getThumbImage() {
		return thumbImage;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		FilterPhotoItemView itemView;

		if (convertView == null) {
			itemView = builder.build(context);
		} else {
			itemView = (FilterPhotoItemView)convertView;
		}

		// Binds only enabled positions with a non-null filter, passing the adapter so the row can
		// reach the shared thumbnail and selection.
		if (isEnabled(position)) {
			FilterListFilter filter = getItem(position);
			if (filter != null) {
				itemView.bind(this, filter, position);
			}
		}

		return itemView;
	}

	public void setCurrentEditPhotoIndex(int index) {
		currentEditPhotoIndex = index;
	}

	public int getCurrentFilterIndex() {
		Integer index = filterSelectorMap.get(currentEditPhotoIndex);

		if (index == null) {
			return 0;
		}

		return index;
	}

	public void setCurrentFilterIndex(int index) {
		filterSelectorMap.put(currentEditPhotoIndex, index);
	}

	/**
	 * Replaces the source image and thumbnail used by every row, then notifies so the visible rows
	 * rebind against them.
	 */
	public void refreshThumbInfo(String imageUri, Bitmap thumbImage) {
		this.imageUri = imageUri;
		this.thumbImage = thumbImage;
		this.notifyDataSetChanged();
	}

	public static FilterListAdapter getInstance(Context context) {
		return new FilterListAdapter(context);
	}
}
