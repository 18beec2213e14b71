package unnamed;

import android.view.View;

/**
 * Narrows build() so callers get a ViewComponent without casting.
 */
public interface ViewComponentBuilder2 extends ViewBuilder {
    @Override
    ViewComponent build();

    @Override
    ViewBuilder view(View view);
}
