/*
 * A BaseView subclass whose constructors forward to BaseView and whose getConfig returns the
 * Config held by VisibilityTracker instead of any per-view state.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

public final class ConfigView extends BaseView {
    public ConfigView(Context context) {
        super(context);
        // Only this constructor checks the context, and it does so after super has already
        // received it.
        Preconditions3.checkNotNull(context, "Context cannot be null");
    }

    public ConfigView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ConfigView(Context context, AttributeSet attributeSet, int defStyle) {
        // Passes a trailing 0 as the fourth BaseView argument.
        super(context, attributeSet, defStyle, 0);
    }

    public final Config getConfig() {
        return VisibilityTracker.getConfig();
    }
}
