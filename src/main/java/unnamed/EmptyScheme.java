package unnamed;

import android.content.Context;
import android.net.Uri;

/**
 * The scheme of a link that no handler takes (or of no link at all): it is not handleable and starts
 * nothing.
 */
public final class EmptyScheme extends CafeScheme {

    public EmptyScheme() {
        super(null);
    }

    public EmptyScheme(Uri uri) {
        super(uri);
    }

    @Override
    public boolean isHandleableSchemeUrl() {
        return false;
    }

    @Override
    public void startActivityByScheme(Context context) {
    }
}
