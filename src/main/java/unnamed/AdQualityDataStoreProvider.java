/*
 * Function0 that, on each invoke, returns DataStoreFile.dataStoreFile for the held context and the
 * fixed name ad_quality_data.pb.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.content.Context;

public final class AdQualityDataStoreProvider implements Function0 {

    public final Context appContext;

    public AdQualityDataStoreProvider(Context context) {
        this.appContext = context;
    }

    @Override
    public final Object invoke() {
        return DataStoreFile.dataStoreFile(this.appContext, "ad_quality_data.pb");
    }
}
