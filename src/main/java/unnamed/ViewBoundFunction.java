/*
 * Converts any input, which it ignores, into a ResultFuture by calling AdViewTasks.zza with the
 * factory's delegate and the stored view and config, then passing that result to n1.zza.
 */
package unnamed;

import android.view.View;

public final class ViewBoundFunction implements Converter {

	public final AdViewFactory factory;
    public final View view;
    public final AdConfig config;

    public ViewBoundFunction(AdViewFactory factory, View view, AdConfig config) {
        this.factory = factory; this.view = view; this.config = config; } @Override
    public final ResultFuture convert(Object obj) {
        AdConfig config = this.config;
        return com.google.android.gms.internal.ads.n1.zza(AdViewTasks.zza(
                this.factory.delegate, this.view, config
        ));
    }
}
