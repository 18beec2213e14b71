/*
 * Shows a modal loading indicator: an image on a background layout, built by doAfterViews and
 * animated each time it is shown. show and dismiss swallow exceptions, and their delayed variants
 * post the same calls on a Handler after 350 ms. The back key dismisses it in onKeyDown, while
 * onBackPressed is consumed as long as it is showing. release dismisses it and drops the
 * references to the context and the views.
 */
package net.daum.android.cafe.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import net.daum.android.cafe.R;
import net.daum.android.cafe.util.memory.Releasable;

public class CafeProgressDialog extends Dialog implements Releasable {

    private static final long DEFAULT_DELAY_TIME = 350L;

    /**
     * Left null by this class's constructor; it has to be set before doAfterViews builds the views
     * from it.
     */
    Context context = null;

    private RelativeLayout layout;
    private ImageView imageView;

    /**
     * Created with no Looper argument, so the delayed calls run on the Looper of the thread that
     * constructed the dialog.
     */
    private Handler handler = new Handler();

    public CafeProgressDialog(Context context) {
        super(context, R.style.CafeProgressDialog);
    }

    void doAfterViews() {
        layout = new RelativeLayout(this.context);
        layout.setBackgroundResource(R.drawable.default_loading_bg);

        imageView = new ImageView(this.context);
        imageView.setBackgroundResource(R.drawable.loading_cup);

        imageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        layout.addView(imageView);

        layout.setGravity(Gravity.CENTER);

        addContentView(layout, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key dismisses the dialog here, on key down, without depending on onBackPressed
        // below.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isShowing()) {
                dismiss();
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void show() {
        try {
            super.show();

            // The animation starts after showing, and only once doAfterViews has created
            // imageView.
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.loading);

            if (imageView != null)
                imageView.startAnimation(animation);

        } catch (Exception e) {
        }
    }

    public void showDelayed() {
        handler.postDelayed(new Runnable() {

            public void run() {
                show();
            }
        }, DEFAULT_DELAY_TIME);
    }

    public void hide() {
        super.hide();
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();

            if (imageView != null)
                imageView.clearAnimation();

        } catch (Exception e) {
        }
    }

    public void dismissDelayed() {
        handler.postDelayed(new Runnable() {

            public void run() {
                dismiss();
            }
        }, DEFAULT_DELAY_TIME);
    }

    @Override
    public void onBackPressed() {

        // While the dialog is showing, a back press that reaches this method is consumed, so the
        // default back handling does not run.
        if (isShowing()) {
            return;
        }

        super.onBackPressed();
    }

    @Override
    public void release() {
        // Dismisses first, while imageView is still set, so its animation gets cleared; then drops
        // the references.
        dismiss();

        context = null;
        layout = null;
        imageView = null;
    }

}
