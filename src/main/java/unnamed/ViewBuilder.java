/*
 * Builder contract: pass a View to view, then call build for a ViewComponent.
 */
package unnamed;

import android.view.View;
import dagger.hilt.android.components.ViewComponent;

public interface ViewBuilder {
    ViewBuilder view(View view);
    ViewComponent build();
}
