/*
 * Hilt view component builder. view stores a non-null view and returns the builder for chaining.
 * build checks that a view was set before creating a ViewComponentC.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.hilt.android.components.ViewComponent;
import android.view.View;

public final class ViewComponentBuilder implements dagger.hilt.android.internal.builders.ViewComponentBuilder {
    public View view;

    @Override
    public ViewComponent build() {
        Preconditions.checkBuilderRequirement(this.view, View.class);
        return new ViewComponentC();
    }

    @Override
    public ViewComponentBuilder view(View view) {
        this.view = Preconditions.checkNotNull(view);
        return this;
    }
}
