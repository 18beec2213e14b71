/*
 * Single-method contract for requesting a font described by a FontRequestSpec, reporting through a
 * callback.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

public interface FontRequester {
    void requestFont(Context context, FontRequestSpec request, int style, Handler handler, FontRequestCallback callback);
}
