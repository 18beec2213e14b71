/*
 * Binds a zzcct value so that each accept call hands it to the listener it is given.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcct;

public final class ContentCallbackAdapter implements Callback7 {
    public final zzcct target;

    public ContentCallbackAdapter(final zzcct target) {
        this.target = target;
    }

    /**
     * The argument must be an AdContentListener; any other type throws ClassCastException.
     */
    @Override
    public final void accept(final Object o) {
        ((AdContentListener) o).onContent(this.target);
    }
}
