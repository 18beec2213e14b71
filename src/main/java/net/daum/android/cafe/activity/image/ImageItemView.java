/*
 * Shows one zoomable image page: a full-size PinchImageView with a centred loading spinner layered
 * above it. The caller wires the pager listener and then calls loadOriginal, which shows the
 * spinner for remote images and hands the URLs to the shared Glide loader. The loader's completion
 * callback posts a hide of the spinner to the main thread. A volatile flag records whether the
 * view is currently attached to a window.
 */
package net.daum.android.cafe.activity.image;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.RelativeLayout;

import net.daum.android.cafe.R;
import net.daum.android.cafe.external.glide.GlideImageLoader;
import net.daum.android.cafe.widget.ProgressLayout;
import net.daum.android.cafe.widget.photoviewer.PhotoViewPager;

class ImageItemView extends RelativeLayout{
    private ProgressLayout progress;
    private PinchImageView pinchImageView;
    /**
     * Bound to the main looper, so the spinner is hidden on the UI thread whatever thread the load
     * callback runs on.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private volatile boolean isViewAttached;

    ImageItemView(Context context) {
        super(context);
        init();
    }

    /**
     * Order matters: the image is added first and the spinner wrapper second, so RelativeLayout
     * draws the spinner on top of the image.
     */
    protected void init(){
        pinchImageView = new PinchImageView(getContext());
        addView(pinchImageView, getImageLayoutParams());
        addProgress();
    }

    private void addProgress(){
        // The spinner sits in its own wrapper with centred gravity, and it starts hidden until
        // loadOriginal shows it.
        RelativeLayout relativeLayout = new RelativeLayout(getContext());
        progress = new ProgressLayout(getContext());
        progress.setBackgroundTransparent();
        progress.setIndicatorBackgroundResId(R.drawable.loading_circle_bg);
        progress.hide();

        relativeLayout.addView(progress);
        relativeLayout.setGravity(Gravity.CENTER);
        addView(relativeLayout, getProgressLayoutParams());
    }

    private LayoutParams getImageLayoutParams(){
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // -1 is RelativeLayout's TRUE value, which a verb rule such as CENTER_IN_PARENT needs in
        // order to take effect.
        params.addRule(CENTER_IN_PARENT, -1);
        return params;
    }

    private LayoutParams getProgressLayoutParams(){
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT, -1);
        return params;
    }

    private void onLoadedImageView(PinchImageView imageView) {
        handler.post( () -> progress.hide() );
    }

    void setPhotoViewPagerListener(PhotoViewPager.PhotoViewPagerListener listener) {
        pinchImageView.setPhotoViewPagerListener(listener);
    }

    void loadOriginal(String originUrl, String thumbnailUrl, boolean isLocalImage){
        // Local images skip the spinner, but their load callback still posts a hide, which leaves
        // an already hidden spinner hidden.
        if(!isLocalImage) progress.show();
        loadImageFromURL(originUrl, thumbnailUrl, pinchImageView, isLocalImage);
    }

    private void loadImageFromURL(String url, String thumbnailUrl, PinchImageView imageView, boolean isLocalImage) {
        // Local files go through loadLocalPath with no thumbnail, and remote ones load with
        // thumbnailUrl as a preview. Both pass a callback that runs onLoadedImageView once the
        // resource arrives.
        if( isLocalImage ){
            GlideImageLoader.getInstance().loadLocalPath(url, imageView, resource -> onLoadedImageView(imageView));
        }else {
            GlideImageLoader.getInstance().loadWithThumbnail(url, imageView, thumbnailUrl, resource -> onLoadedImageView(imageView));
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if( !isViewAttached ){
            isViewAttached = true;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        isViewAttached = false;
    }
}
