package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

/**
 * Collects the clip, link, extras, flags and source, then build() returns a ContentPayload.
 */
public interface ShareIntentBuilder {

    void setClip(ClipData clipData);


    void setLinkUri(Uri uri);

    void setExtras(Bundle bundle);

    void setFlags(int i);

    void setSource(int i);

    ContentPayload build();
}
