/*
 * Adapts an async chain step into an ad load: the incoming value is dropped and a new load starts
 * through the loader's delegate for the captured context, ad unit and view.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class AdLoadTask2 implements AsyncTransform {
    public final AdLoader loader;
    public final Context context;
    public final String adUnitId;
    public final View view;

    public AdLoadTask2(AdLoader loader, Context context, String adUnitId, View view) {
        this.loader = loader;
        this.context = context;
        this.adUnitId = adUnitId;
        this.view = view;
    }

    @Override
    public final ResultFuture convert(Object object) {
        // The input must be null or a Void, or this cast throws ClassCastException.
        Void v = (Void) object;
        return this.loader.delegate.load(this.context, this.adUnitId, this.view, null);
    }
}
