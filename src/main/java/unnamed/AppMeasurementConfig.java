/*
 * Holds the application context, two Long bounds and values copied from an optional zzdb for
 * measurement setup. The constructor rejects a null context or application context. When a zzdb is
 * given, its fields fill the enabled flag, the timestamp and the app id, and its bundle, if
 * present, fills the default collection flag.
 */
package unnamed;

import android.content.Context;
import android.os.BaseBundle;

import com.google.android.gms.internal.measurement.zzdb;

/**
 * 앱 컨텍스트와 zzdb 초기화 값(dataCollectionDefaultEnabled 등)을 보관하는 설정 컨테이너
 */
public final class AppMeasurementConfig {
    public final Context appContext;
    public final Long lowerBound;
    public final Long upperBound;
    public boolean dataCollectionEnabled;
    public zzdb settings;
    public long lastUpdated;
    public String appId;
    public Boolean dataCollectionDefault;

    public AppMeasurementConfig(Context context, zzdb zzdbVar, Long lowerBound, Long upperBound) {
        // Stays true when no zzdb is supplied.
        this.dataCollectionEnabled = true;
        Preconditions3.checkNotNull(context);
        Context applicationContext = context.getApplicationContext();
        Preconditions3.checkNotNull(applicationContext);
        this.appContext = applicationContext;
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
        if (zzdbVar != null) {
            this.settings = zzdbVar;
            this.dataCollectionEnabled = zzdbVar.zzc;
            this.lastUpdated = zzdbVar.zzb;
            this.appId = zzdbVar.zze;
            BaseBundle bundle = zzdbVar.zzd;
            if (bundle != null) {
                // A bundle without this key yields true; dataCollectionDefault stays null when
                // there is no bundle.
                this.dataCollectionDefault = Boolean.valueOf(bundle.getBoolean("dataCollectionDefaultEnabled", true));
            }
        }
    }
}
