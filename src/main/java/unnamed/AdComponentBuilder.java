/*
 * Collects a Context, an ad unit id and a zzr value through chained setters, then build hands all
 * three, with the AdComponent given at construction, to a new AdComponentImpl. Setters may come in
 * any order, and a repeated call replaces the earlier value. build first runs its three
 * requirement checks in context, id, zzr order.
 */
package unnamed;

import android.content.Context;

public final class AdComponentBuilder implements AdBuilder {
    public final AdComponent component;
    public Context context;
    public com.google.android.gms.ads.internal.client.zzr adSizeParcel;
    public String adUnitId;

    public AdComponentBuilder(AdComponent adComponent) {
        this.component = adComponent;
    }

    @Override
    public final AdBuilder setAdSize(com.google.android.gms.ads.internal.client.zzr adSize) {
        // getClass() on a null argument throws NullPointerException, so a null is refused at the
        // setter rather than stored; the other two setters do the same.
        adSize.getClass();
        this.adSizeParcel = adSize;
        return this;
    }

    @Override
    public final AdBuilder setAdUnitId(String adUnitId) {
        adUnitId.getClass();
        this.adUnitId = adUnitId;
        return this;
    }

    @Override
    public final AdBuilder setContext(Context context) {
        context.getClass();
        this.context = context;
        return this;
    }

    @Override
    public final PendingValueProvider build() {
        Checks.checkBuilderRequirement(this.context, Context.class);
        Checks.checkBuilderRequirement(this.adUnitId, String.class);
        Checks.checkBuilderRequirement(this.adSizeParcel, com.google.android.gms.ads.internal.client.zzr.class);
        return new AdComponentImpl(this.component, this.context, this.adUnitId, this.adSizeParcel);
    }
}
