/*
 * Container that hosts at most one NavigationBar, built from a NavigationBarTemplate, and forwards
 * title, button and listener calls to it. The menu and title listeners are stored in fields as
 * well as passed to the current bar, so setTemplate hands them to every newly created bar. Setting
 * them before or after setTemplate therefore has the same effect. Until the first setTemplate with
 * a template other than NONE, each forwarding method does nothing or returns null.
 * setTitleWithCount builds a two-color title through CafeTextBuilder.
 */
package net.daum.android.cafe.widget.cafelayout.navigationbar;

import net.daum.android.cafe.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.List;

import net.daum.android.cafe.extension.ViewKt;
import net.daum.android.cafe.util.CafeTextBuilder;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.DefaultConstructorMarker;
import net.daum.android.cafe.util.UIUtil;
import unnamed.NavigationButtonListener;
import unnamed.OnClickNavigationBarTitleListener;

public final class CafeSimpleTopNavigationBar extends FrameLayout {
    public static final int $stable = 8;
    public NavigationButtonListener menuClickListener;
    public NavigationBar navigationBar;
    public OnClickNavigationBarTitleListener titleClickListener;

    public CafeSimpleTopNavigationBar(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps the given attributes and replaces only defStyleAttr with 0.
        this(context, attributeSet, 0, 4, null);
    }

    public final void setTitleText(int resId) {
        NavigationBar navigationBar = this.navigationBar;
        if (navigationBar != null) {
            TextView titleTextView = navigationBar.getTitleTextView();
            if (titleTextView != null) {
                titleTextView.setText(resId);
            }
        }
    }

    public CafeSimpleTopNavigationBar(Context context) {
        // Mask 6 replaces both attributeSet and defStyleAttr with their defaults.
        this(context, null, 0, 6, null);
    }

    public CafeSimpleTopNavigationBar(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 selects a null attributeSet and bit 4 selects a zero defStyleAttr.
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    public final View findButtonByType(NavigationButtonType navigationButtonType) {
        NavigationBar navigationBar = this.navigationBar;
        if (navigationBar != null) {
            return navigationBar.findButtonByType(navigationButtonType);
        }
        // No bar has been created yet, so there are no buttons to find.
        return null;
    }

    public final NavigationButtonListener getMenuClickListener() {
        return this.menuClickListener;
    }

    public final OnClickNavigationBarTitleListener getTitleClickListener() {
        return this.titleClickListener;
    }

    public final TextView getTitleTextView() {
        NavigationBar navigationBar = this.navigationBar;
        if (navigationBar != null) {
            return navigationBar.getTitleTextView();
        }
        return null;
    }

    public final void hideTitleTextLeftDrawable() {
        NavigationBar navigationBar = this.navigationBar;
        if (navigationBar != null) {
            navigationBar.hideTitleTextLeftDrawable();
        }
    }

    public final void setMenuClickListener(NavigationButtonListener navigationButtonListener) {
        NavigationBar navigationBar = this.navigationBar;
        if (navigationBar != null) {
            navigationBar.setMenuClickListener(navigationButtonListener);
        }
        // Stored even when no bar exists, so the next setTemplate passes it to the new bar.
        this.menuClickListener = navigationButtonListener;
    }

    public final void setSubIconsAlpha(float alpha) {
        NavigationBar navigationBar = this.navigationBar;
        if (navigationBar != null) {
            List<View> subButtons = navigationBar.getSubButtons();
            // A null sub-button list is tolerated, and the call then changes nothing.
            if (subButtons != null) {
                for (View view : subButtons) {
                    view.setAlpha(alpha);
                    // Visibility follows whether alpha is above zero. For example, 0.5 keeps the
                    // buttons shown at half opacity, while 0 passes false.
                    ViewKt.setVisibleOrInVisible(view, alpha > 0.0f);
                }
            }
        }
    }

    public final void setTemplate(NavigationBarTemplate navigationBarTemplate) {
        // The old bar leaves the layout first. With NONE the method returns here, and the
        // navigationBar field still refers to the removed bar, so forwarding calls keep reaching
        // it.
        removeAllViews();
        if (navigationBarTemplate == NavigationBarTemplate.NONE) {
            return;
        }
        Context context = getContext();
        NavigationBar navigationBar = navigationBarTemplate.create(context, this.menuClickListener, this.titleClickListener);
        // The height is navigation_bar_height, plus the status bar height when the bar asks for
        // status bar padding. For example, 144 px plus a 72 px status bar gives 216 px; without
        // padding it is 144 px.
        navigationBar.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, navigationBar.getResources().getDimensionPixelSize(R.dimen.navigation_bar_height) + (navigationBar.getUseStatusbarPadding() ? UIUtil.getStatusBarHeight() : 0)));
        navigationBar.setTitleClickListener(this.titleClickListener);
        navigationBar.setMenuClickListener(this.menuClickListener);
        this.navigationBar = navigationBar;
        addView(navigationBar);
    }

    public final void setTitleClickListener(OnClickNavigationBarTitleListener titleClickListener) {
        NavigationBar navigationBar = this.navigationBar;
        if (navigationBar != null) {
            navigationBar.setTitleClickListener(titleClickListener);
        }
        // Stored for later templates in the same way as the menu listener.
        this.titleClickListener = titleClickListener;
    }

    public final void setTitleText(CharSequence charSequence) {
        NavigationBar navigationBar = this.navigationBar;
        if (navigationBar != null) {
            TextView titleTextView = navigationBar.getTitleTextView();
            if (titleTextView != null) {
                titleTextView.setText(charSequence);
            }
        }
    }

    public final void setTitleTextAlpha(float alpha) {
        NavigationBar navigationBar = this.navigationBar;
        if (navigationBar != null) {
            View titleTextView = navigationBar.getTitleTextView();
            if (titleTextView != null) {
                titleTextView.setAlpha(alpha);
                // Alpha and visibility are set together, so a fade to 0 also hands false to
                // setVisibleOrInVisible.
                ViewKt.setVisibleOrInVisible(titleTextView, alpha > 0.0f);
            }
        }
    }

    public final void setTitleVisibility(boolean visible) {
        NavigationBar navigationBar = this.navigationBar;
        if (navigationBar != null) {
            TextView titleTextView = navigationBar.getTitleTextView();
            if (titleTextView != null) {
                // Changes visibility only and leaves the current alpha as it is.
                ViewKt.setVisibleOrInVisible(titleTextView, visible);
            }
        }
    }

    // Shows the title followed by the count in red; a negative count is omitted.
    public final void setTitleWithCount(int titleResId, int count) {
        CafeTextBuilder cafeTextBuilder = new CafeTextBuilder();
        // For count 5 the result is the title in type_1, a 2 dp gap, then "5" in type_red. A count
        // of 0 is still shown.
        cafeTextBuilder.appendColored(getContext().getString(titleResId), ContextCompat.getColor(getContext(), R.color.type_1));
        if (count >= 0) {
            cafeTextBuilder.appendSpaceDp(getContext(), 2);
            cafeTextBuilder.appendColored(String.valueOf(count), ContextCompat.getColor(getContext(), R.color.type_red));
        }
        // Goes through getTitleTextView, so with no bar the text is built but never set.
        TextView titleTextView = getTitleTextView();
        if (titleTextView != null) {
            titleTextView.setText(cafeTextBuilder.build());
        }
    }

    public final void showTitleTextLeftDrawable() {
        NavigationBar navigationBar = this.navigationBar;
        if (navigationBar != null) {
            navigationBar.showTitleTextLeftDrawable();
        }
    }

    public CafeSimpleTopNavigationBar(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // The container's own params are full width and wrap-content height, so its height follows
        // the bar that setTemplate adds.
        setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
    }
}
