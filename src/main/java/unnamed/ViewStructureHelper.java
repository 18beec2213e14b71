/*
 * Stateless singleton whose one method passes a maximum text length straight to the given
 * ViewStructure, reached through INSTANCE.
 */
package unnamed;

import android.view.ViewStructure;

public final class ViewStructureHelper {
    public static final int $stable = 0;
    public static final ViewStructureHelper INSTANCE;

    static {
        ViewStructureHelper viewStructureHelper;
        INSTANCE = viewStructureHelper = new ViewStructureHelper();
    }

    public final void setMaxTextLength(ViewStructure viewStructure, int n) {
        viewStructure.setMaxTextLength(n);
    }
}
