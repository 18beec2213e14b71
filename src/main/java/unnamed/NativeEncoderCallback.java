/*
 * Binder-style callback interface for start, byte data, counts, index arrays, levels and metadata
 * with a wrapped object.
 */
package unnamed;

import android.os.IInterface;
import com.google.android.gms.dynamic.IObjectWrapper;

public interface NativeEncoderCallback extends IInterface {
    void onBytes(byte[] bArr);

    void onCount(int i);

    void onIndexes(int[] iArr);

    void onLevel(int i);

    void onMetadata(IObjectWrapper iObjectWrapper, String str, String str2);

    void onStart();
}
