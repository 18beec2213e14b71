/*
 * A builder contract for a view-scoped component. view returns the builder so the view can be set
 * before build is chained.
 */
package unnamed;

import android.view.View;

public interface ViewBuilder4 {
    ViewScopedComponent build();

    ViewBuilder4 view(View view);
}
