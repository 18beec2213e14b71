/*
 * Converts a TopicsRequest into the platform GetTopicsRequest in two forms. One copies the SDK
 * name and the record-observation flag; the other copies only the SDK name and leaves the flag at
 * the platform builder's default.
 */
package unnamed;

import android.adservices.topics.GetTopicsRequest;

public final class TopicsRequestFactory {
    public static final TopicsRequestFactory INSTANCE = new TopicsRequestFactory();

    public final GetTopicsRequest convertRequestWithRecordObservation$ads_adservices_release(TopicsRequest request) {
        // getClass throws NullPointerException for a null request before any conversion.
        request.getClass();
        GetTopicsRequest build = TopicsRequestBuilders.newBuilder()
                .setAdsSdkName(request.getAdsSdkName())
                .setShouldRecordObservation(request.shouldRecordObservation())
                .build();
        // getClass throws NullPointerException if the builder returns null.
        build.getClass();
        return build;
    }

    public final GetTopicsRequest convertRequestWithoutRecordObservation$ads_adservices_release(TopicsRequest request) {
        request.getClass();
        GetTopicsRequest build = TopicsRequestBuilders.newBuilder()
                .setAdsSdkName(request.getAdsSdkName())
                .build();
        build.getClass();
        return build;
    }
}
