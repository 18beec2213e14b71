/*
 * Supplies the full-screen pages of an image viewer pager, each a WebPhotoView built for one
 * ImageItem from the list handed to initialize. GIF items load their original URL as an animated
 * view. Other items load the thumbnail first and then either the original or the regular image
 * URL, chosen by a per-user setting. Each page is tagged with its position so other code can find
 * it, and it forwards its touch callbacks to the shared listener. initialize must run before the
 * pager asks for a count or a page, since list and settingManager start out null.
 */
package net.daum.android.cafe.activity.image.adapter;

import android.content.Context;
import androidx.viewpager.widget.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.googlecode.androidannotations.annotations.Bean;
import com.googlecode.androidannotations.annotations.EBean;
import com.googlecode.androidannotations.annotations.RootContext;

import java.util.ArrayList;

import net.daum.android.cafe.login.LoginFacade;
import net.daum.android.cafe.login.LoginFacadeImpl;
import net.daum.android.cafe.model.image.ImageItem;
import net.daum.android.cafe.util.setting.SettingManager;
import net.daum.android.cafe.widget.photoviewer.PhotoViewPager;
import net.daum.android.cafe.widget.photoviewer.WebPhotoView;
import net.daum.android.cafe.widget.photoviewer.WebPhotoView_;

@EBean
public class ImageGalleryPagerAdapter extends PagerAdapter {

    private ArrayList<ImageItem> list;
    private PhotoViewPager.PhotoViewPagerListener listener;

    @RootContext
    Context context;
    @Bean(LoginFacadeImpl.class)
    LoginFacade loginFacade;
    /**
     * Built in initSettingManager from the context and the logged-in user's id, so the image
     * setting is read per user.
     */
    SettingManager settingManager;

    public void initialize(ArrayList<ImageItem> list, PhotoViewPager.PhotoViewPagerListener listener) {
        this.list = list;
        this.listener = listener;
        initSettingManager();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A page is its own key object, because instantiateItem returns the view itself.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        WebPhotoView webPhotoView = WebPhotoView_.build(context);
        ImageItem item = list.get(position);
        if (item.isGifImage()) {
            webPhotoView.initGifImageView(item.getOriUrl());
        } else {
            // Per-user choice between the original URL and the regular image URL; the thumbnail
            // URL is passed either way.
            if (settingManager.isOriginalImageSetting()) {
                webPhotoView.loadOriginal(item.getThumbnailUrl(), item.getOriUrl());
            } else {
                webPhotoView.loadOriginal(item.getThumbnailUrl(), item.getImageUrl());
            }
        }
        webPhotoView.setPhotoViewPagerListener(listener);
        // A view that is already a child would make addView throw, so it is removed first; for a
        // freshly built view the removal does nothing.
        container.removeView(webPhotoView);
        container.addView(webPhotoView);
        // ImageViewerView finds the current page with findViewWithTag(position), which depends on
        // this tag.
        webPhotoView.setTag(position);
        return webPhotoView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    private void initSettingManager() {
        settingManager = new SettingManager(context, loginFacade.getLoginUserId());
    }
}
