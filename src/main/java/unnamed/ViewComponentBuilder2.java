/*
 * Hilt builder for ViewComponent: view supplies the View and returns a builder for chaining, then
 * build creates the component.
 */
package unnamed;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import android.view.View;

public interface ViewComponentBuilder2 extends ViewComponentBuilder {
    @Override
    ViewComponent build();

    @Override
    ViewComponentBuilder view(View view);
}
