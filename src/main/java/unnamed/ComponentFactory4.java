/*
 * Creates an AdWebViewController for a given Context and AdWebViewSize.
 */
package unnamed;

import android.content.Context;

public interface ComponentFactory4 {
    AdWebViewController create(final Context context, final AdWebViewSize adWebViewSize);
}
