package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import androidx.core.view.ContentInfoCompat;

/**
 * Collects the clip, link, extras, flags and source, then build() returns a ContentInfoCompat.
 */
public interface ShareIntentBuilder {

    void setClip(ClipData clipData);


    void setLinkUri(Uri uri);

    void setExtras(Bundle bundle);

    void setFlags(int i);

    void setSource(int i);

    ContentInfoCompat build();
}
