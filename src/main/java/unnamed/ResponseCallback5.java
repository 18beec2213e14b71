/*
 * Callback that receives a zzfe response through onResponse.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfe;

public interface ResponseCallback5 {
    void onResponse(zzfe response);
}
