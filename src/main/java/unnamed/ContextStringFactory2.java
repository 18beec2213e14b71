/*
 * Callback that builds a string from an Android Context.
 */
package unnamed;

import android.content.Context;

public interface ContextStringFactory2 {
    String create(Context context);
}
