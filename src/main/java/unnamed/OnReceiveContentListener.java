/*
 * Callback that receives content for a view and returns a ContentInfoCompat.
 */
package unnamed;

import android.view.View;
import androidx.core.view.ContentInfoCompat;

public interface OnReceiveContentListener
{
    ContentInfoCompat onReceiveContent(final View p0, final ContentInfoCompat p1);
}
