/*
 * Binder-style callback interface that receives a Status together with the app set info result.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

public interface AppSetIdCallback extends IInterface {
    public abstract void onAppSetIdResult(Status status, com.google.android.gms.appset.zzc appSetInfo);
}
