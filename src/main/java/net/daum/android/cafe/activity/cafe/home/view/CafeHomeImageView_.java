/*
 * Extends CafeHomeImageView so that blurring runs off the calling thread and the result is shown
 * on the thread that built the view. doBlur hands the superclass work to BackgroundExecutor, while
 * showBlur posts the superclass display call through a Handler. The three constructors match the
 * View constructors, and each build method constructs an instance and calls onFinishInflate so it
 * is set up as if it had been inflated. This subclass inflates no layout of its own.
 */
package net.daum.android.cafe.activity.cafe.home.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;

import com.googlecode.androidannotations.api.BackgroundExecutor;

public final class CafeHomeImageView_
    extends CafeHomeImageView
{

    private Context context_;
    /**
     * Makes sure the once-only setup in onFinishInflate runs a single time, whether build or the
     * framework calls it first.
     */
    private boolean mAlreadyInflated_ = false;
    /**
     * new Handler() binds to the Looper of the thread running the constructor, so posted showBlur
     * work runs on that thread; building the view on a thread without a Looper throws.
     */
    private Handler handler_ = new Handler();

    public CafeHomeImageView_(Context context) {
        super(context);
        init_();
    }

    public CafeHomeImageView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public CafeHomeImageView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    private void init_() {
        context_ = getContext();
        if (context_ instanceof Activity) {
            Activity activity_ = ((Activity) context_);
        }
    }

    private void afterSetContentView_() {
    }

    @Override
    public void onFinishInflate() {
        if (!mAlreadyInflated_) {
            mAlreadyInflated_ = true;
            afterSetContentView_();
        }
        super.onFinishInflate();
    }

    public static CafeHomeImageView build(Context context) {
        CafeHomeImageView_ instance = new CafeHomeImageView_(context);
        instance.onFinishInflate();
        return instance;
    }

    public static CafeHomeImageView build(Context context, AttributeSet attrs) {
        CafeHomeImageView_ instance = new CafeHomeImageView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static CafeHomeImageView build(Context context, AttributeSet attrs, int defStyle) {
        CafeHomeImageView_ instance = new CafeHomeImageView_(context, attrs, defStyle);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void showBlur(final Drawable drawable) {
        // showBlur returns at once; the superclass display call runs later, when the Handler's
        // thread handles the posted task.
        handler_.post(new Runnable() {


            @Override
            public void run() {
                try {
                    // A RuntimeException from the display call is logged and swallowed so it does
                    // not reach the Handler's thread; the caller of showBlur never sees it.
                    CafeHomeImageView_.super.showBlur(drawable);
                } catch (RuntimeException e) {
                    Log.e("CafeHomeImageView_", "A runtime exception was thrown while executing code in a runnable", e);
                }
            }

        });
    }

    @Override
    public void doBlur(final String imageUri, final Bitmap bitmap) {
        // doBlur returns at once and the superclass blur runs later on a background thread, so the
        // captured uri and bitmap are used after this call has returned.
        BackgroundExecutor.execute(new Runnable() {


            @Override
            public void run() {
                try {
                    // A RuntimeException from the blur is logged and dropped, and the caller is
                    // not told that the blur failed.
                    CafeHomeImageView_.super.doBlur(imageUri, bitmap);
                } catch (RuntimeException e) {
                    Log.e("CafeHomeImageView_", "A runtime exception was thrown while executing code in a runnable", e);
                }
            }

        });
    }

}
