/*
 * Store access in Kotlin suspend form: read a keyed value, update it with a transform, or delete
 * it, each taking a Context, DataStoreHandle, key and Continuation.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import android.content.Context;

public interface ValueStore {
    <T> Object getValue(Context context, DataStoreHandle dataStoreHandle, String key, Continuation<? super T> continuation);

    <T> Object updateValue(Context context, DataStoreHandle dataStoreHandle, String key, UpdateTransform mergeFunction, Continuation<? super T> continuation);

    Object deleteStore(Context context, DataStoreHandle dataStoreHandle, String key, Continuation<? super Unit> continuation);
}
