/*
 * Subclass that reposts the base progress and image hooks onto a Handler, so callbacks from
 * GifFileLoader can change views. showProgressOnUiThread and displayGifDefaultImage run as soon as
 * possible. hidePhotoView and loadGifDefaultImage wait 250 ms, and hideProgress waits 350 ms. A
 * RuntimeException from the base method is logged instead of thrown.
 */
package net.daum.android.cafe.widget.photoviewer;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;

public final class WebPhotoView_
    extends WebPhotoView {

    private Context context_;
    private boolean mAlreadyInflated_ = false;
    /**
     * A Handler built with no looper binds to the constructing thread's looper, so the view must
     * be built on the main thread for posted work to touch views.
     */
    private Handler handler_ = new Handler();

    public WebPhotoView_(Context context) {
        super(context);
        init_();
    }

    public WebPhotoView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    private void init_() {
        context_ = getContext();
        if (context_ instanceof Activity) {
            Activity activity = ((Activity) context_);
        }
    }

    @Override
    public void onFinishInflate() {
        if (!mAlreadyInflated_) {
            mAlreadyInflated_ = true;
            afterSetContentView_();
        }
        super.onFinishInflate();
    }

    private void afterSetContentView_() {
    }

    /**
     * Runs onFinishInflate by hand, since views built in code never receive it from the framework.
     */
    public static WebPhotoView build(Context context) {

        WebPhotoView_ instance = new WebPhotoView_(context);
        instance.onFinishInflate();
        return instance;

    }

    public static WebPhotoView build(Context context, AttributeSet attrs) {
        WebPhotoView_ instance = new WebPhotoView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void showProgressOnUiThread() {
        // Posted without delay so progress appears before the hidden or loaded views change.
        handler_.post(new Runnable() {
            public void run() {
                try {
                    WebPhotoView_.super.showProgressOnUiThread();
                } catch (RuntimeException e) {
                    Log.e("WebPhotoView_", "A runtime exception was thrown while executing code in a runnable", e);
                }
            }
        }
        );
    }

    @Override
    public void displayGifDefaultImage(final Bitmap bitmap) {
        handler_.post(new Runnable() {
            public void run() {
                try {
                    WebPhotoView_.super.displayGifDefaultImage(bitmap);
                } catch (RuntimeException e) {
                    Log.e("WebPhotoView_", "A runtime exception was thrown while executing code in a runnable", e);
                }
            }
        }
        );
    }

    @Override
    public void loadGifDefaultImage(final String imageUrl) {
        // Delayed 250 ms, the same delay hidePhotoView uses.
        handler_.postDelayed(new Runnable() {
            public void run() {
                try {
                    WebPhotoView_.super.loadGifDefaultImage(imageUrl);
                } catch (RuntimeException e) {
                    Log.e("WebPhotoView_", "A runtime exception was thrown while executing code in a runnable", e);
                }
            }
        }, 250);
    }

    @Override
    public void hidePhotoView() {
        // If this and hideProgress are called together, the photo views hide at 250 ms and
        // progress hides 100 ms later.
        handler_.postDelayed(new Runnable() {
            public void run() {
                try {
                    WebPhotoView_.super.hidePhotoView();
                } catch (RuntimeException e) {
                    Log.e("WebPhotoView_", "A runtime exception was thrown while executing code in a runnable", e);
                }
            }
        }, 250);
    }

    @Override
    public void hideProgress() {
        // 350 ms, so progress outlasts the 250 ms view changes posted at the same moment.
        handler_.postDelayed(new Runnable() {
            public void run() {
                try {
                    WebPhotoView_.super.hideProgress();
                } catch (RuntimeException e) {
                    Log.e("WebPhotoView_", "A runtime exception was thrown while executing code in a runnable", e);
                }
            }
        }, 350);
    }

}
