/*
 * Draws the home screen backdrop as either a static image or a sliding image that follows the
 * pager scroll. The stored "appHomeSlideType" preference chooses between them. initImageView picks
 * the mode: the static path loads a stored file path or a bundled drawable, while the slide path
 * adds a MoveImageView as the bottom child and starts its animation over pageCount pages.
 * setMaxPage and setMovePosition pass pager state to that MoveImageView and do nothing while it is
 * absent. clear removes it and falls back to black.
 */
package net.daum.android.cafe.activity.home.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.EViewGroup;

import net.daum.android.cafe.R;
import net.daum.android.cafe.image.ImageLoadController;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.VersionHelper;
import net.daum.android.cafe.util.setting.SharedPreferenceUtil;
import net.daum.android.cafe.widget.slideimageview.MoveImageView;

@EViewGroup(R.layout.view_home_background)
public class HomeBackgroundView extends FrameLayout {
    private MoveImageView moveImageView;
    private BitmapDrawable bgDrawable;
    /**
     * Number of pager pages the slide animation spans; it is kept here so initMoveView can use it
     * even when setMaxPage ran before the MoveImageView existed.
     */
    private int pageCount = 1;

    public HomeBackgroundView(Context context) {
        this(context, null);
    }

    public HomeBackgroundView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeBackgroundView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @AfterViews
    void doAfterViews() {
        initImageView();
    }

    public void initImageView() {
        // Black is painted first so the area behind a sliding image, or after a failed image load,
        // is never left transparent.
        setBackgroundColor(Color.BLACK);
        if (isSlideBackground() == false) {
            setDefaultImage();
        } else {
            initMoveView();
        }
    }

    public void setMaxPage(int max) {
        pageCount = max;
        if (moveImageView != null) {
            moveImageView.setMaxPage(max);
            // Start position: with one page the slide sits at position 0, otherwise at position 1;
            // e.g. max 3 gives setSlidePositionX(0, 1).
            moveImageView.setSlidePositionX(0, (max == 1) ? 0: 1);
        }
    }

    public void setMovePosition(int positionOffsetPixels, int position) {
        if (moveImageView != null) {
            moveImageView.setSlidePositionX(positionOffsetPixels, position);
        }
    }

    public void clear() {
        clearMoveImageView();
    }

    private void clearMoveImageView() {
        if (moveImageView != null) {
            moveImageView.clear();
            removeView(moveImageView);
            moveImageView = null;
            setBackgroundColor(Color.BLACK);
        }
    }

    private boolean isSlideBackground() {
        // When the preference is unset, slide mode is on for HONEYCOMB and later and off below it.
        return SharedPreferenceUtil.getBoolean(getContext(), "appHomeSlideType", !VersionHelper.isBelowHONEYCOMB());
    }

    private void initMoveView() {
        // An existing MoveImageView is reused, so calling initImageView again restarts the
        // animation without adding a second child.
        if (moveImageView == null) {
            createMoveView();
        }
        moveImageView.initSlideAnimation(pageCount);
    }

    private void createMoveView() {
        moveImageView = new MoveImageView(getContext());
        // Index 0 places the sliding image beneath any other children of this layout.
        addView(moveImageView, 0);
    }

    private void setDefaultImage() {
        try {
            String filePath = SharedPreferenceUtil.getString(getContext(), "appHomeImage");
            if (CafeStringUtil.isNotEmpty(filePath)) {
                bgDrawable = (BitmapDrawable)Drawable.createFromPath(filePath);
                setBackgroundDrawable(bgDrawable);
            } else {
                setBackgroundResource(getDefaultImage());
            }
        } catch (OutOfMemoryError ooe) {
            ImageLoadController.clearMemoryCache();
            System.gc();
        }
    }

    private int getDefaultImage() {
        // Devices below HONEYCOMB get the nodpi variant of the splash image.
        return VersionHelper.isBelowHONEYCOMB() ? R.drawable.splash_bgimg_nodpi : R.drawable.splash_bgimg;
    }

}
