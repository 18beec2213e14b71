/*
 * Adapts the platform InputContentInfo to InputContentInfoImpl by forwarding the URI, description
 * and permission calls to one wrapped instance. The wrapper either takes an existing object or
 * builds a new one from a content URI, a description and a link URI. getInputContentInfo returns
 * the wrapped platform object itself.
 */
package unnamed;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoWrapper implements InputContentInfoImpl {
    public final InputContentInfo inputContentInfo;

    /**
     * The argument must be an InputContentInfo; anything else makes the cast throw
     * ClassCastException.
     */
    public InputContentInfoWrapper(Object inputContentInfo) {
        this.inputContentInfo = (InputContentInfo) inputContentInfo;
    }

    public InputContentInfoWrapper(Uri uri, ClipDescription clipDescription, Uri uri2) {
        this.inputContentInfo = new InputContentInfo(uri, clipDescription, uri2);
    }

    @Override
    public Uri getContentUri() {
        return this.inputContentInfo.getContentUri();
    }

    @Override
    public ClipDescription getDescription() {
        return this.inputContentInfo.getDescription();
    }

    @Override
    public Object getInputContentInfo() {
        return this.inputContentInfo;
    }

    @Override
    public Uri getLinkUri() {
        return this.inputContentInfo.getLinkUri();
    }

    @Override
    public void releasePermission() {
        this.inputContentInfo.releasePermission();
    }

    @Override
    public void requestPermission() {
        this.inputContentInfo.requestPermission();
    }
}
