/*
 * Shows web content fullscreen by attaching the custom view that WebChromeClient hands over to the
 * window's decor view and hiding the system bars, then undoing both on hide. Subclasses supply the
 * window through getWindowForFullscreen, and a null window skips every window change. customView
 * and customViewCallback hold the one active fullscreen view between the show and hide calls.
 */
package unnamed;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.webkit.WebChromeClient;

public abstract class FullscreenWebChromeClient extends WebChromeClient {
    public static final int $stable = 8;
    public View customView;
    public CustomViewCallback customViewCallback;

    public abstract Window getWindowForFullscreen();

    @Override
    public void onHideCustomView() {
        if (this.customView == null) {
            return;
        }
        // Window changes are reversed before the view is detached; with no window, only the view
        // and callback cleanup below runs.
        Window windowForFullscreen = getWindowForFullscreen();
        if (windowForFullscreen != null) {
            windowForFullscreen.clearFlags(1024);
            // On SDK 30 and later the insets controller restores the bars; older releases reset
            // the decor view's system UI visibility instead.
            if (Build.VERSION.SDK_INT >= 30) {
                WindowCompat.setDecorFitsSystemWindows(windowForFullscreen, true);
                new WindowInsetsControllerCompat(windowForFullscreen, windowForFullscreen.getDecorView()).show(WindowInsetsCompat.Type.systemBars());
            } else {
                windowForFullscreen.getDecorView().setSystemUiVisibility(0);
            }
        }
        View view = this.customView;
        ViewParent parent = view != null ? view.getParent() : null;
        ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        if (viewGroup != null) {
            viewGroup.removeView(this.customView);
        }
        // Both fields are cleared, so a later onShowCustomView is accepted again; the callback is
        // told about the hide only after the view is detached.
        this.customView = null;
        CustomViewCallback customViewCallback2 = this.customViewCallback;
        if (customViewCallback2 != null) {
            customViewCallback2.onCustomViewHidden();
        }
        this.customViewCallback = null;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback customViewCallback2) {
        // Only one custom view is held at a time: the new request's callback is signalled as
        // hidden at once, and the current view stays.
        if (this.customView != null) {
            if (customViewCallback2 != null) {
                customViewCallback2.onCustomViewHidden();
                return;
            }
            return;
        }
        // State is stored even when no window is available, so a later hide still notifies the
        // callback although nothing was attached.
        this.customView = view;
        this.customViewCallback = customViewCallback2;
        Window windowForFullscreen = getWindowForFullscreen();
        if (windowForFullscreen != null) {
            windowForFullscreen.addFlags(1024);
            if (Build.VERSION.SDK_INT >= 30) {
                WindowCompat.setDecorFitsSystemWindows(windowForFullscreen, false);
                WindowInsetsControllerCompat systemBarsController = new WindowInsetsControllerCompat(windowForFullscreen, windowForFullscreen.getDecorView());
                systemBarsController.hide(WindowInsetsCompat.Type.systemBars());
                systemBarsController.setSystemBarsBehavior(2);
            } else {
                windowForFullscreen.getDecorView().setSystemUiVisibility(5894);
            }
            // The decor view is cast to ViewGroup so it can host the custom view as its last
            // child.
            View decorView = windowForFullscreen.getDecorView();
            ((ViewGroup) decorView).addView(this.customView, new ViewGroup.LayoutParams(-1, -1));
        }
    }
}
