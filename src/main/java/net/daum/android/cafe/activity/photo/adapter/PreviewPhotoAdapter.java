/*
 * Pages device photos full-screen for preview, building one WebPhotoView per page on demand.
 * instantiateItem turns the photo's path into a displayable URI, loads it as a GIF view or a
 * regular image, gives it the shared pager listener and adds it to the container. The view itself
 * is the page key, which isViewFromObject checks by identity and destroyItem removes.
 */
package net.daum.android.cafe.activity.photo.adapter;

import android.content.Context;
import androidx.viewpager.widget.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import net.daum.android.cafe.model.DevicePhoto;
import net.daum.android.cafe.util.ImageFileUtils;
import net.daum.android.cafe.widget.photoviewer.PhotoViewPager;
import net.daum.android.cafe.widget.photoviewer.WebPhotoView;
import net.daum.android.cafe.widget.photoviewer.WebPhotoView_;

public class PreviewPhotoAdapter extends PagerAdapter {
	private Context context;
	private List<DevicePhoto> previewPhotoList;
	private PhotoViewPager.PhotoViewPagerListener listener;

	public PreviewPhotoAdapter(Context context, List<DevicePhoto> previewPhotoList, PhotoViewPager.PhotoViewPagerListener listener) {
		this.context = context;
		this.previewPhotoList = previewPhotoList;
		this.listener = listener;
	}

	@Override
	public int getCount() {
		return previewPhotoList != null ? previewPhotoList.size() : 0;
	}

	@Override
	public boolean isViewFromObject(View view, Object obj) {
		return view == obj;
	}

	public DevicePhoto getItem(int position) {
		// Returns null for a missing list or an index outside 0..size-1; for example, position 3
		// in a three-photo list gives null.
		if (previewPhotoList == null || position < 0 || position >= previewPhotoList.size()) {
			return null;
		}

		return previewPhotoList.get(position);
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View)object);
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		WebPhotoView view = WebPhotoView_.build(context);
		DevicePhoto photo = getItem(position);

		if (photo == null) {
			return super.instantiateItem(container, position);
		}

		String url = ImageFileUtils.getDisplayableImageUri(photo.getPath());
		if (photo.isGif()) {
			view.initGifImageView(url);
		} else {
			view.load("", url);
		}

		view.setPhotoViewPagerListener(listener);
		container.removeView(view);
		container.addView(view);
		// Tags the page view with its position so code holding only the view can tell which photo
		// it shows.
		view.setTag(position);

		return view;
	}
}
