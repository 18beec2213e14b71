package unnamed;

import android.net.Uri;

import java.util.Map;
import com.google.android.exoplayer2.extractor.Extractor;

/**
 * Supplies the extractors used to parse media content.
 */
public interface ExtractorsFactory {

    /**
     * Returns an array of default extractors.
     *
     * @return An array of default extractors.
     */
    Extractor[] createDefaultExtractors();

    /**
     * Returns an array of extractors for the given {@code uri}. By default this returns the
     * extractors from {@link #createDefaultExtractors()}.
     *
     * @param uri The {@link Uri} whose content is to be extracted.
     * @param responseHeaders The response headers associated with the media.
     * @return An array of extractors.
     */
    default Extractor[] createExtractors(Uri uri, Map responseHeaders) {
        return createDefaultExtractors();
    }
}
