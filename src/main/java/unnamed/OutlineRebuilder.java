/*
 * Singleton helper that invalidates a view's outline and always reports true.
 */
package unnamed;

import android.view.View;

public final class OutlineRebuilder {
    public static final OutlineRebuilder INSTANCE = new OutlineRebuilder();

    public final boolean rebuildOutline(View view) {
        view.invalidateOutline();
        return true;
    }
}
