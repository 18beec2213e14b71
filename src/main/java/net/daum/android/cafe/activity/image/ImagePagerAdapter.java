/*
 * Feeds gallery items to a ViewPager, building a fresh ImageItemView for each page and removing it
 * when the pager destroys that page. initialize must run before the pager calls getCount, since
 * list is null until then. Each page's object is the view itself.
 */
package net.daum.android.cafe.activity.image;

import android.content.Context;
import androidx.viewpager.widget.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import net.daum.android.cafe.model.image.GalleryItem;
import net.daum.android.cafe.util.setting.SettingManager;
import net.daum.android.cafe.widget.photoviewer.PhotoViewPager;

class ImagePagerAdapter extends PagerAdapter {
    private Context context;
    private ArrayList<GalleryItem> list;
    private PhotoViewPager.PhotoViewPagerListener listener;

    ImagePagerAdapter(Context context){
        this.context = context;
    }

    void initialize(ArrayList<GalleryItem> list, PhotoViewPager.PhotoViewPagerListener listener){
        this.list = list;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageItemView imageView = new ImageItemView(context);
        GalleryItem item = list.get(position);
        // The user's original-image setting picks the full-resolution URL over the display URL.
        // The loading image URL is always passed as the thumbnail.
        String url = SettingManager.getInstance().isOriginalImageSetting() ? item.getOriginURL() : item.getImageURL();
        imageView.loadOriginal(url, item.getLoadingImageURL(), item.isLocalImage());
        imageView.setPhotoViewPagerListener(listener);

        container.removeView(imageView);
        container.addView(imageView);

        imageView.setTag(Integer.valueOf(position));
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Pages are keyed by the view returned from instantiateItem, so an identity comparison is
        // enough.
        return view == o;
    }
}
