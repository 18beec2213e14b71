/*
 * Receives the parsed parameter map for one message key and forwards it, with the captured params,
 * to the VideoCache; on failure it only logs the source URI.
 */
package unnamed;

import android.net.Uri;

import java.util.List;
import java.util.Map;

public final class GmsgHandler implements ResultCallback3 {
    public final  String key;
    public final  Uri uri;
    public final  List params;
    public final VideoCache handler;

    public GmsgHandler(VideoCache handler, List params, String key, Uri uri) {
        this.params = params;
        this.key = key;
        this.uri = uri;
        this.handler = handler;
    }

    @Override
    public final void onSuccess(Object obj) {
        Map map = (Map) obj;
        this.handler.onGmsg(this.key, map, this.params);
    }

    @Override
    public final void onFailure(Throwable th) {
        // String.valueOf turns a null uri into "null" instead of throwing.
        String uri2 = String.valueOf(this.uri);
        int i = LogTags.zza;
        Logger5.zzi("Failed to parse gmsg params for: ".concat(uri2));
    }
}
