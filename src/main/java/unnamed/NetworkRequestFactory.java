/*
 * Builds an Android NetworkRequest from capability and transport arrays: each requested capability
 * is added, and each platform default not in the request is removed. Capabilities the builder
 * rejects with IllegalArgumentException are logged through WorkLogger and skipped, while transport
 * types are added with no such guard. The instance methods wrap the result in NetworkRequestCompat
 * or query a request.
 */
package unnamed;

import android.net.NetworkRequest;

public final class NetworkRequestFactory {
    public static final NetworkRequestFactory INSTANCE = new NetworkRequestFactory();

    public static final NetworkRequest createNetworkRequest(int[] capabilities, int[] transportTypes) {
        capabilities.getClass();
        transportTypes.getClass();
        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        for (int i : capabilities) {
            try {
                builder.addCapability(i);
            } catch (IllegalArgumentException e) {
                WorkLogger.get().warning(NetworkRequestCompat.Companion.getTAG(), HashUtils.concat("Ignoring adding capability '", i, '\''), e);
            }
        }
        // Default capabilities that were not requested are removed
        int[] defaultCapabilities = NetworkTypeCompat.defaultCapabilities;
        // A new builder starts with default capabilities, so without this loop they would stay on
        // the request even when the caller omitted them; a default that is also requested is kept.
        for (int i2 : defaultCapabilities) {
            if (!ArrayUtils.contains(capabilities, i2)) {
                try {
                    builder.removeCapability(i2);
                } catch (IllegalArgumentException e2) {
                    WorkLogger.get().warning(NetworkRequestCompat.Companion.getTAG(), HashUtils.concat("Ignoring removing default capability '", i2, '\''), e2);
                }
            }
        }
        for (int i3 : transportTypes) {
            builder.addTransportType(i3);
        }
        NetworkRequest build = builder.build();
        build.getClass();
        return build;
    }

    public final NetworkRequestCompat createNetworkRequestCompat$work_runtime_release(int[] capabilities, int[] transportTypes) {
        capabilities.getClass();
        transportTypes.getClass();
        return new NetworkRequestCompat(createNetworkRequest(capabilities, transportTypes));
    }

    public final boolean hasCapability$work_runtime_release(NetworkRequest request, int i) {
        request.getClass();
        return request.hasCapability(i);
    }

    public final boolean hasTransport$work_runtime_release(NetworkRequest request, int i) {
        request.getClass();
        return request.hasTransport(i);
    }
}
