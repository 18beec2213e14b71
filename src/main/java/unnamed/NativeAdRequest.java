/*
 * Ad request configuration that passes its common fields to AdRequestConfig and also keeps a zzbmk
 * native-options object, which getNativeAdOptions converts to NativeAdSettings through zzbmk.zza
 * on every call.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.internal.ads.zzbmk;

public class NativeAdRequest extends AdRequestConfig {
    public final zzbmk nativeOptions;


    public NativeAdRequest(Context context, String s, Bundle bundle, Bundle bundle1, boolean isTesting, Location location, int i, int i1, String s1, String s2, zzbmk nativeOptions) {
        super(context, s, bundle, bundle1, isTesting, location, i, i1, s1, s2);
        this.nativeOptions = nativeOptions;
    }

    public NativeAdSettings getNativeAdOptions() {
        return zzbmk.zza(nativeOptions);
    }
}
