/*
 * Maps an int key and callback to a ChunkDecoderContract; exposes a SparseArray of callbacks.
 */
package unnamed;

import android.util.SparseArray;

public interface SparseCallbackRegistry {
    ChunkDecoderContract getOrCreateResult(int i, ResultCallback6 resultCallback);

    SparseArray getCallbacks();
}
