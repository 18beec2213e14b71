/*
 * Converter that reads a StreamResponse's stream using its metadata's parse config. It pairs the
 * result with the client's config in an AdRequest4 and returns what n1.zza produces from it.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzflh;

import java.io.InputStreamReader;

public final class StreamResponseParser implements Converter {

    public final TaskRunner2 client;

    public StreamResponseParser(TaskRunner2 taskRunner2) {
        this.client = taskRunner2;
    }

    @Override
    public final ResultFuture convert(Object object) throws zzflh {
        // Any other input type throws ClassCastException here.
        StreamResponse response = (StreamResponse) object;
        return com.google.android.gms.internal.ads.n1.zza(
                new AdRequest4(
                        new RequestConfigWrapper(this.client.config),
                        ResponseReader.read(
                                new InputStreamReader(response.getStream()),
                                response.getMetadata().parseConfig
                        )
                )
        );
    }
}
