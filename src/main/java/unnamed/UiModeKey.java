/*
 * Cache key that wraps another key and adds part of the context's uiMode. Two keys with equal
 * wrapped keys but different masked uiMode values stay distinct in equals, hashCode and the disk
 * cache digest.
 */
package unnamed;

import android.content.Context;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import com.bumptech.glide.util.Util;

final public class UiModeKey implements w39 {
    public final int uiMode;
    public final w39 wrappedKey;

    public UiModeKey(int uiMode, w39 wrappedKey) {
        this.uiMode = uiMode;
        this.wrappedKey = wrappedKey;
    }

    public static w39 obtain(Context context) {
        w39 key = p80.obtain(context);
        // Only the bits in mask 48 are kept, e.g. a uiMode of 33 becomes 32.
        int uiMode = context.getResources().getConfiguration().uiMode & 48;
        return new UiModeKey(uiMode, key);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof UiModeKey) {
            UiModeKey uiModeKey = (UiModeKey) obj;
            if (this.uiMode == uiModeKey.uiMode && this.wrappedKey.equals(uiModeKey.wrappedKey)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Util.hashCode(this.wrappedKey, this.uiMode);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        this.wrappedKey.updateDiskCacheKey(messageDigest);
        // The mode is appended as four big-endian bytes after the wrapped key's bytes, so the
        // digest changes whenever the masked mode does.
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.uiMode).array());
    }
}
