/*
 * Subclass that builds ImageViewerView's helpers and binds its views. On construction it sets the
 * activity from an ImageViewerActivity context and creates the navigation bar, pager adapter and
 * thumbnail adapter for that same context. Once the Activity's layout is set, afterSetContentView_
 * looks up the views, attaches the zoom click and thumbnail item-click listeners, passes the
 * signal on to the three helpers, and only then calls doAfterViews. That order means init finds
 * every view bound, including the navigation bar's cafeLayout. rebind recreates the helpers for a
 * new context.
 */
package net.daum.android.cafe.activity.image.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.image.ImageViewerActivity;
import net.daum.android.cafe.activity.image.adapter.ImageGalleryPagerAdapter_;
import net.daum.android.cafe.activity.image.adapter.ThumbnailListAdapter_;
import net.daum.android.cafe.widget.list.HorizontalListView;
import net.daum.android.cafe.widget.photoviewer.PhotoViewPager;

public final class ImageViewerView_
    extends ImageViewerView
{
    private Context context_;

    private ImageViewerView_(Context context) {
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        if ((context_ instanceof Activity)) {
            zoomLayout = ((RelativeLayout) findViewById(R.id.activity_image_viewer_layout_zoom));
            thumbnail = ((HorizontalListView) findViewById(R.id.activity_image_viewer_gallery_thumbnail));
            thumbnailBackground = findViewById(R.id.activity_image_viewer_gallery_thumbnail_background);
            photoViewPager = ((PhotoViewPager) findViewById(R.id.activity_image_viewer_pager));

            // A button missing from the layout is skipped instead of failing.
            View view = findViewById(R.id.activity_image_viewer_button_zoomout);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ImageViewerView_.this.onZoomOutClick();
                    }

                });
            }

            view = findViewById(R.id.activity_image_viewer_button_zoomin);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ImageViewerView_.this.onZoomInClick();
                    }

                });
            }

            // The thumbnail strip is looked up again as an AdapterView so item clicks reach
            // onThumbnailClick with the clicked position.
            AdapterView<?> thumbnailListView =(AdapterView<?>) findViewById(R.id.activity_image_viewer_gallery_thumbnail);
            if (thumbnailListView != null) {
                thumbnailListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        ImageViewerView_.this.onThumbnailClick(position);
                    }
                });
            }

            ((ImageViewerViewNavigationBar_) imageViewerViewNavigationBar).afterSetContentView_();
            ((ImageGalleryPagerAdapter_) imageGalleryPagerAdapter).afterSetContentView_();
            ((ThumbnailListAdapter_) thumbnailAdapter).afterSetContentView_();
            // Called last because init uses every field bound above, and title needs the
            // cafeLayout that the navigation bar's own afterSetContentView_ sets.
            doAfterViews();
        }
    }

    public View findViewById(int id) {
        Activity activity_ = ((Activity) context_);
        return activity_.findViewById(id);
    }

    private void init_() {
        if ((context_ instanceof Activity)) {
            Activity activity_ = ((Activity) context_);
        }
        if ((context_ instanceof ImageViewerActivity)) {
            activity = ((ImageViewerActivity) context_);
        }
        // Each call creates fresh helpers, so rebind replaces the old ones instead of reusing
        // them.
        imageViewerViewNavigationBar = ImageViewerViewNavigationBar_.getInstance_(context_);
        imageGalleryPagerAdapter = ImageGalleryPagerAdapter_.getInstance_(context_);
        thumbnailAdapter = ThumbnailListAdapter_.getInstance_(context_);
    }

    public static ImageViewerView_ getInstance_(Context context) {
        return new ImageViewerView_(context);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
