/*
 * Writes fixed request values into an event record builder. The adapter config goes into the
 * window section, the request tag and payload go into the metadata section, and the endpoint
 * becomes the record identifier.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbil$zza$zza;

public final class ConfigureRequestAction implements ConfigAction {
    public final zzbil$zza$zza adapterConfig;
    public final String endpoint;
    public final String requestTag;
    public final Details payload;

    /**
     * The second argument is the request tag and the last is the endpoint.
     */
    public ConfigureRequestAction(zzbil$zza$zza adapterConfig, String str, Details details, String str2) {
        this.adapterConfig = adapterConfig;
        this.requestTag = str;
        this.payload = details;
        this.endpoint = str2;
    }

    @Override
    public final void configure(EventRecordBuilder recordBuilder) {
        // Each section is copied with toBuilder, changed, then set back, so the record holds the
        // edit.
        CommonStats windowBuilder = (CommonStats) recordBuilder.getWindow().toBuilder();
        windowBuilder.setAdapterConfig(this.adapterConfig);
        recordBuilder.setWindow(windowBuilder);
        ExecutorBuilder2 metadataBuilder = (ExecutorBuilder2) recordBuilder.getMetadata().toBuilder();
        metadataBuilder.setLabel(this.requestTag);
        metadataBuilder.setDetails(this.payload);
        recordBuilder.setMetadata(metadataBuilder);
        recordBuilder.setIdentifier(this.endpoint);
    }
}
