/*
 * Wires CafeView into its hosting Activity. The constructor, reached through getInstance_, keeps
 * the context and sets activity when the context is a CafeActivity. afterSetContentView_ must run
 * after the Activity's content view exists: it looks up the drawer, error layout and menu frame,
 * attaches the menu-frame click handler, and then calls doAfterViews. The drawer open and close
 * overrides do not act at once: each posts the parent's method to a Handler with a 100 ms delay
 * and logs any RuntimeException rather than throwing it to the caller.
 */
package net.daum.android.cafe.activity.cafe.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.cafe.menu.view.CafeMenuLayout;
import net.daum.android.cafe.widget.CafeDrawerLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;

public final class CafeView_ extends CafeView {
    private Context context_;
    /**
     * The no-argument Handler binds to the Looper of the thread that creates this object, which is
     * where the delayed drawer calls will run.
     */
    private Handler handler_ = new Handler();

    private CafeView_(Context context) {
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        // With a non-Activity context, no views are bound and doAfterViews is skipped, so the view
        // fields stay unset.
        if (!(context_ instanceof Activity)) {
            return;
        }
        drawer =
                ((CafeDrawerLayout) findViewById(R.id.activity_cafe_layout_drawer));
        errorLayout =
                ((ErrorLayout) findViewById(R.id.activity_cafe_error_layout));
        cafeMenu =
                ((CafeMenuLayout) findViewById(R.id.activity_cafe_layout_menu_frame));
        {
            // The click listener is attached only if the menu frame is in the layout.
            View view = findViewById(R.id.activity_cafe_layout_menu_frame);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onClickMenuFrame();
                    }
                });
            }
        }
        // Runs last, so CafeView's setup code can rely on drawer, errorLayout and cafeMenu already
        // being assigned.
        doAfterViews();
    }

    public View findViewById(int id) {
        // The cast requires an Activity context; any other context throws ClassCastException here.
        Activity activity_ = (Activity) context_;
        return activity_.findViewById(id);
    }

    public static CafeView_ getInstance_(Context context) {
        return new CafeView_(context);
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity curActivity_ = (Activity) context_;
        }
        // activity is set only for a CafeActivity context; otherwise it keeps whatever value
        // CafeView gives it.
        if (context_ instanceof CafeActivity) {
            activity = ((CafeActivity) context_);
        }
    }

    @Override
    public void forceCloseDrawer() {
        // The call returns at once, and the parent's forceCloseDrawer runs about 100 ms later on
        // the Handler's thread. Several quick calls queue separate runnables that run in order.
        handler_.postDelayed(new Runnable() {
                                 @Override
                                 public void run() {
                                     try {
                                         CafeView_.super.forceCloseDrawer();
                                     } catch (RuntimeException e) {
                                         Log.e("CafeView_", "A runtime exception was thrown while executing code in a runnable", e);
                                     }
                                 }
                             }
                , 100);
    }

    @Override
    public void closeDrawer() {
        // Same deferral as forceCloseDrawer: the parent's closeDrawer runs after 100 ms, and a
        // failure there is only logged.
        handler_.postDelayed(new Runnable() {
                                 @Override
                                 public void run() {
                                     try {
                                         CafeView_.super.closeDrawer();
                                     } catch (RuntimeException e) {
                                         Log.e("CafeView_", "A runtime exception was thrown while executing code in a runnable", e);
                                     }
                                 }
                             }
                , 100);
    }

    @Override
    public void openDrawer() {
        // Deferred by 100 ms like the close methods, so an open and a close issued together run in
        // the order they were posted.
        handler_.postDelayed(new Runnable() {
                                 @Override
                                 public void run() {
                                     try {
                                         CafeView_.super.openDrawer();
                                     } catch (RuntimeException e) {
                                         Log.e("CafeView_", "A runtime exception was thrown while executing code in a runnable", e);
                                     }
                                 }
                             }
                , 100);
    }
}
