package net.daum.mf.uploader.impl.http;

import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpProtocolParams;

/**
 * The HTTP client of the uploader: Apache's default client, naming the uploader as its user agent.
 */
@SuppressWarnings("deprecation")
public class DaumAppHttpClient extends DefaultHttpClient {
    public DaumAppHttpClient() {
        super();
        HttpProtocolParams.setUserAgent(getParams(), "MobileUploaderLibrary");
    }
}
