/*
 * A view that adds nothing to BaseCustomView; the one-argument constructor delegates with a null
 * attribute set.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

public class ContextView extends BaseCustomView {
    public ContextView(Context context) {
        this(context, null);
    }

    public ContextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
