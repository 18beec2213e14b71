/*
 * Listener for VAST loading, covering fetching, raw parsing, and then either a resolved result or
 * a failure. Only the failure and resolved callbacks must be implemented. The other defaults only
 * null-check their first argument, so passing null to them throws.
 */
package unnamed;

import android.net.Uri;

import com.naver.ads.video.VideoAdLoadError;
import com.naver.ads.video.vast.ResolvedVast;
import com.naver.ads.video.vast.raw.Extension;

import java.util.List;

public interface VastParseListener {
    void onFailedToParse(VideoAdLoadError videoAdLoadError, List<? extends Extension> list);

    default void onFetched(Uri uri, int redirectCount, long fetchDurationMs) {
        uri.getClass();
    }

    default void onFetching(Uri uri, int redirectCount, FetchRequest inLineExtension) {
        uri.getClass();
    }

    default void onParsedRawVast(RawVast vastResponse, Uri uri, int redirectCount) {
        vastResponse.getClass();
    }

    void onParsedResolvedVast(ResolvedVast resolvedVast);
}
