/*
 * Abstract base whose subclasses supply one View through view().
 */
package unnamed;

import android.view.View;

public abstract class ViewProvider {
    public abstract View view();
}
