package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class SubTabBarLayout extends ConstraintLayout implements ComponentOwner {

    public ComponentManager componentManager;
    public boolean injected;

    public SubTabBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        if (isInEditMode() || injected) {
            return;
        }

        injected = true;
        Object component = generatedComponent();
        SubTabBarComponent subTabBarComponent = (SubTabBarComponent) component;
        subTabBarComponent.injectSubTabBar(UnsafeCasts.unsafeCast(this));
    }

    @Override
    public final ComponentManager componentManager() {
        ComponentManager componentManager;
        if (this.componentManager == null) {
            componentManager = new ComponentManager(this, false);
            this.componentManager = componentManager;
        }

        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
