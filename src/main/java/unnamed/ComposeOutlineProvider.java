/*
 * Copies the outline held by the cast view into the outline Android requests; a view of any other
 * type fails the cast.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class ComposeOutlineProvider extends ViewOutlineProvider {
    @Override
    public void getOutline(View view, Outline outline) {
        Outline androidOutline = ((androidx.compose.ui.platform.l) view).e0.getAndroidOutline();
        outline.set(androidOutline);
    }
}
