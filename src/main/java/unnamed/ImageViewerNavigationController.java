/*
 * Drives the image viewer's navigation bar through a CafeLayout. The constructor lays the bar over
 * the content with a transparent app bar and installs a menu click handler. The other methods show
 * or hide the bar, set a templated title, and change the DOWNLOAD button's visibility, enabled
 * state or progress. Each DOWNLOAD lookup goes through getNavigationBar and then findButtonByType,
 * and has no effect when either returns null.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.text.Spanned;
import android.view.View;

import net.daum.android.cafe.activity.image.ImageViewerActivity;
import net.daum.android.cafe.extension.ViewKt;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;
import net.daum.android.cafe.widget.cafelayout.ProgressableView;
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationBar;
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationButtonType;
import androidx.core.content.ContextCompat;

public final class ImageViewerNavigationController {
    public static final int $stable = CafeLayout.$stable | ImageViewerActivity.$stable;
    public final ImageViewerActivity activity;
    public final CafeLayout cafeLayout;
    public final int index;

    public ImageViewerNavigationController(ImageViewerActivity activity, CafeLayout cafeLayout, int index) {
        // Calling getClass() on each argument throws NullPointerException for a null before any
        // field is assigned.
        activity.getClass();
        cafeLayout.getClass();
        
        this.activity = activity;
        this.cafeLayout = cafeLayout;
        this.index = index;

        // The layout is configured inside the constructor, so the CafeLayout must already be
        // usable when the controller is built.
        cafeLayout.overlayNavigationBar();
        cafeLayout.transparentAppbarLayout();
        cafeLayout.setOnClickNavigationBarMenuListener(new NavigationButtonClickHandler(this, 20));
    }

    /**
     * Shows short progress only when the DOWNLOAD button exists and is a ProgressableView. Any
     * other button type, or a missing bar, leaves the view untouched.
     */
    public static final void _access$setDownloadButtonInProgress(ImageViewerNavigationController controller) {
        CafeLayout cafeLayout = controller.cafeLayout;
        NavigationButtonType navigationButtonType = NavigationButtonType.DOWNLOAD;
        NavigationBar navigationBar = cafeLayout.getNavigationBar();
        View findButtonByType = navigationBar != null ? navigationBar.findButtonByType(navigationButtonType) : null;
        ProgressableView progressableView = findButtonByType instanceof ProgressableView ? (ProgressableView) findButtonByType : null;
        if (progressableView != null) {
            progressableView.showShortProgress();
        }
    }

    public final void hide() {
        cafeLayout.hideNavigationBar(false);
    }

    /**
     * Reports visibility from the app bar's expanded state, not from the navigation bar itself.
     */
    public final boolean isShownNavigationBar() {
        return cafeLayout.isExpendedAppbar();
    }

    /**
     * Enables or disables the DOWNLOAD button, whatever the method name suggests.
     */
    public final void setCopyEnabled(boolean enabled) {
        NavigationButtonType navigationButtonType = NavigationButtonType.DOWNLOAD;
        NavigationBar navigationBar = cafeLayout.getNavigationBar();
        View findButtonByType = navigationBar != null ? navigationBar.findButtonByType(navigationButtonType) : null;
        if (findButtonByType == null) {
            findButtonByType = null;
        }
        if (findButtonByType != null) {
            findButtonByType.setEnabled(enabled);
        }
    }

    /**
     * index is zero-based and shown one-based. For example, index = 2 and count = 10 fill the template with
     * "3" and "10". The first argument is the red color as hex.
     */
    public final void setTitle(int index, int count) {
        String[] args = new String[3];
        int stringres = R.string.ImageViewerActivity_title;
        int colorres = R.color.type_red;
        ImageViewerActivity imageViewerActivity = activity;
        // The red is resolved against the activity at call time, then formatted as hex for the
        // template.
        args[0] = ColorFormatter.toHexColor(ContextCompat.getColor(imageViewerActivity, colorres));
        args[1] = String.valueOf(index + 1);
        args[2] = String.valueOf(count);
        Spanned templateMessage = CafeTextUtils.getTemplateMessage(imageViewerActivity, stringres, args);
        // Throws NullPointerException here instead of handing a null title to the layout.
        templateMessage.getClass();
        cafeLayout.setNavigationBarTitle(templateMessage, false);
    }

    public final void show() {
        cafeLayout.showNavigationBar(false);
    }

    /**
     * Shows or hides the DOWNLOAD button through ViewKt. Nothing happens when the bar or the
     * button is absent.
     */
    public final void showDownloadButton(boolean visible) {
        NavigationButtonType navigationButtonType = NavigationButtonType.DOWNLOAD;
        NavigationBar navigationBar = cafeLayout.getNavigationBar();
        View findButtonByType = navigationBar != null ? navigationBar.findButtonByType(navigationButtonType) : null;
        if (findButtonByType == null) {
            findButtonByType = null;
        }
        if (findButtonByType != null) {
            ViewKt.setVisibleOrInVisible(findButtonByType, visible);
        }
    }
}
