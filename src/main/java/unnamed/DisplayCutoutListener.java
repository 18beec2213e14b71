/*
 * Inset listener that, while the shared reporter's cutout string is still null, records the
 * display cutout's bounding rectangles there. On every call it then sets the window's cutout
 * layout mode to 2 and passes the insets on to the view's own handling.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

public final class DisplayCutoutListener implements View.OnApplyWindowInsetsListener {
    public final Activity activity;

    public DisplayCutoutListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        // Recording happens only while the stored value is null, so once any string is stored,
        // later calls skip this block.
        if (ServiceLocator.getClock().getReporter().getCutoutRects() == null) {
            DisplayCutout displayCutout = windowInsets.getDisplayCutout();
            if (displayCutout != null) {
                AdConfigSource clock = ServiceLocator.getClock().getReporter();
                String rects = "";
                for (Rect rect : displayCutout.getBoundingRects()) {
                    // Each rect becomes "left,top,right,bottom" and rects are joined with "|"; for
                    // example (0,0,100,50) and (200,0,300,50) give "0,0,100,50|200,0,300,50".
                    String bounds = rect.left + "," + rect.top + "," + rect.right + "," + rect.bottom;
                    if (!TextUtils.isEmpty(rects)) {
                        rects = rects.concat("|");
                    }
                    String joined = rects + bounds;
                    rects = joined;
                }
                clock.setCutoutRects(rects);
            } else {
                ServiceLocator.getClock().getReporter().setCutoutRects("");
            }
        }
        Window window = this.activity.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The attributes are written back only when the mode differs, so repeated inset passes do
        // not reapply them.
        if (2 != attributes.layoutInDisplayCutoutMode) {
            attributes.layoutInDisplayCutoutMode = 2;
            window.setAttributes(attributes);
        }
        return view.onApplyWindowInsets(windowInsets);
    }
}
