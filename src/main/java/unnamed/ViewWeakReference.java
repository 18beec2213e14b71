/*
 * WeakReference to a View, so the reference alone does not keep the view from being
 * garbage-collected.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

public class ViewWeakReference extends WeakReference<View> {
    public ViewWeakReference(View view) {
        super(view);
    }
}
