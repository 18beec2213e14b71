/*
 * Base layout for SubTabBar that lazily creates a single ViewComponentManager and uses the
 * component it yields to inject the view during construction. Injection is skipped in the layout
 * editor, and injected is set before injecting, so a repeated pass on the same instance does
 * nothing.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import net.daum.android.cafe.widget.cafelayout.tabbar.sub.SubTabBar;

/**
 * Hilt's base of SubTabBar: injects the view through its view component once, when it is built.
 */
public abstract class SubTabBarLayout extends ConstraintLayout implements GeneratedComponentManagerHolder {

    public ViewComponentManager componentManager;
    public boolean injected;

    public SubTabBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        if (isInEditMode() || injected) {
            return;
        }

        injected = true;
        // generatedComponent creates the manager on first use; the component must implement
        // SubTabBarInjector2, or this cast fails.
        Object component = generatedComponent();
        SubTabBarInjector2 subTabBarComponent = (SubTabBarInjector2) component;
        subTabBarComponent.injectSubTabBar(UnsafeCasts.<SubTabBar>unsafeCast(this));
    }

    @Override
    public final ViewComponentManager componentManager() {
        if (this.componentManager == null) {
            this.componentManager = new ViewComponentManager(this, false);
        }

        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
