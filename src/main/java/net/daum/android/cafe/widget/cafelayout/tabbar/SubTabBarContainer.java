/*
 * Keeps one sub tab bar, built from a template, inside a wrapper view, and gives the container a
 * full-width layout, a background color and an elevation. setTemplate empties the wrapper and, for
 * any template except NONE, builds a new sub tab bar wired to actionHandler. Each click then goes
 * through actionHandler to tabBarListener, together with whatever subTabBar holds at click time.
 * Because of that, setTabBar's order of template first and listener second does not change which
 * listener a later click reaches.
 */
package net.daum.android.cafe.widget.cafelayout.tabbar;

import net.daum.android.cafe.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import net.daum.android.cafe.widget.cafelayout.tabbar.sub.SubTabBar;
import net.daum.android.cafe.widget.cafelayout.tabbar.sub.SubTabBarTemplate;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.SubTabBarContainerBinding;
import unnamed.OnClickTabBarButtonListener;
import unnamed.OnSubTabBarClickListener;

public final class SubTabBarContainer extends FrameLayout {
    public static final int $stable = 8;

    /**
     * The inflated layout is attached to this container, and its tabBarSubWrapper holds the
     * current sub tab bar.
     */
    public final SubTabBarContainerBinding binding;

    /**
     * This is null after a NONE template. setSubTabBar can change it without touching the wrapper,
     * and actionHandler reports whatever it holds.
     */
    public SubTabBar subTabBar;
    public OnClickTabBarButtonListener tabBarListener;
    public final OnSubTabBarClickListener actionHandler;

    public SubTabBarContainer(Context context) {
        this(context, null, 0, 6, null);
    }

    public SubTabBarContainer(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public SubTabBarContainer(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        SubTabBarContainerBinding inflate = SubTabBarContainerBinding.inflate(LayoutInflater.from(context), this, true);
        this.binding = inflate;
        // A sub tab bar click goes to the listener set at that time, with the sub tab bar as the view.
        this.actionHandler = type -> {
            // Clicks that arrive before a listener is set, or while no sub tab bar exists, are
            // dropped.
            if (tabBarListener != null && subTabBar != null) {
                tabBarListener.onClickButton(type, subTabBar);
            }
        };
        // Full width, height taken from the sub tab bar.
        setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        setBackgroundColor(context.getColor(R.color.tabbar_sub_bg));
        setElevation(getResources().getDimension(R.dimen.tab_bar_elevation));
    }

    /**
     * The mask picks which arguments take their defaults: bit 2 gives a null attributeSet and bit
     * 4 gives a defStyleAttr of 0. For example, 6 sets both, as the one-argument constructor
     * passes.
     */
    public /* synthetic */ SubTabBarContainer(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public final void setTemplate(SubTabBarTemplate subTabBarTemplate) {
        SubTabBarContainerBinding subTabBarContainerBinding = this.binding;
        // Clearing first means the wrapper holds at most one sub tab bar, and a NONE template
        // leaves it empty.
        subTabBarContainerBinding.tabBarSubWrapper.removeAllViews();
        if (subTabBarTemplate != SubTabBarTemplate.NONE) {
            Context context = getContext();
            this.subTabBar = subTabBarTemplate.create(context, this.actionHandler);
            subTabBarContainerBinding.tabBarSubWrapper.addView(this.subTabBar);
            return;
        }
        this.subTabBar = null;
    }

    public final SubTabBar getSubTabBar() {
        return this.subTabBar;
    }

    /**
     * Only the field changes; the view shown in the wrapper stays as it was.
     */
    public final void setSubTabBar(SubTabBar subTabBar) {
        this.subTabBar = subTabBar;
    }

    public final void setTabBar(SubTabBarTemplate template, OnClickTabBarButtonListener tabBarListener) {
        setTemplate(template);
        this.tabBarListener = tabBarListener;
    }
}
