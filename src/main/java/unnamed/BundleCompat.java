package unnamed;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Objects;

public abstract class BundleCompat {

    // region getParcelableCompat

    /**
     * Returns the value associated with the given key, or {@code null} if no mapping of the desired type
     * exists for the given key.
     *
     * This method is a compatibility wrapper for the {@code Bundle.getParcelable} method.
     *
     * @param <T>       The type of the desired object.
     * @param key       The key of the desired value.
     * @param clazz     The class of the desired value; must match T.
     */
    public static final <T extends Parcelable> T getParcelableCompat(Bundle bundle, String key, Class<T> clazz) {
        return androidx.core.os.BundleCompat.getParcelable(bundle, key, clazz);
    }

    /**
     * Returns the value associated with the given key, or {@code null} if no mapping of the desired type
     * exists for the given key.
     *
     * This method is a compatibility wrapper for the {@code Intent.getParcelableExtra} method.
     *
     * @param <T>       The type of the desired object.
     * @param key       The key of the desired value.
     * @param clazz     The class of the desired value; must match T.
     */
    public static final <T extends Parcelable> T getParcelableExtraCompat(Intent intent, String key, Class<T> clazz) {
        return androidx.core.content.IntentCompat.getParcelableExtra(intent, key, clazz);
    }

    /**
     * Returns the value associated with the given key, or null if no mapping of the desired type
     * exists for the given key.
     *
     * This method is a compatibility wrapper for the {@code Bundle.getSerializable} method.
     * The typed method is used from API level 34 on; older devices use the untyped one.
     *
     * @param <T>       The type of the desired object.
     * @param key       The key of the desired value.
     * @param clazz     The class of the desired value; must match T.
     */
    public static final <T extends Serializable> T getSerializableCompat(Bundle bundle, String key, Class<T> clazz) {
        if (Build.VERSION.SDK_INT >= 34) {
            return bundle.getSerializable(key, clazz);
        }
        Serializable serializable = bundle.getSerializable(key);
        if (serializable != null) {
            return (T) serializable;
        }
        return null;
    }

    /**
     * Returns the value associated with the given key, or null if no mapping of the desired type
     * exists for the given key.
     *
     * This method is a compatibility wrapper for the {@code Intent.getSerializableExtra} method.
     * The typed method is used from API level 34 on; older devices use the untyped one.
     *
     * @param <T>       The type of the desired object.
     * @param key       The key of the desired value.
     * @param clazz     The class of the desired value; must match T.
     */
    public static final <T extends Serializable> T getSerializableExtraCompat(Intent intent, String key, Class<T> clazz) {
        if (Build.VERSION.SDK_INT >= 34) {
            return intent.getSerializableExtra(key, clazz);
        }
        Serializable serializableExtra = intent.getSerializableExtra(key);
        if (serializableExtra != null) {
            return (T) serializableExtra;
        }
        return null;
    }
    // endregion

    // region requireParcelableCompat

    /**
     * Returns the value associated with the given key, and expects the value to be not {@code null},
     * or throws an error if none can be found.
     *
     * @param <T>   The type of the desired object.
     * @param key   The key of the desired value.
     * @param clazz The class of the desired value; must match T.
     * @throws NullPointerException if the key is not found.
     */
    public static final <T extends Parcelable> T requireParcelableCompat(Bundle bundle, String key, Class<T> clazz) {
        return Objects.requireNonNull(getParcelableCompat(bundle, key, clazz));
    }

    /**
     * Returns the value associated with the given key, and expects the value to be not {@code null},
     * or throws an error if none can be found.
     *
     * @param <T>   The type of the desired object.
     * @param key   The key of the desired value.
     * @param clazz The class of the desired value; must match T.
     * @throws NullPointerException if the key is not found.
     */
    public static final <T extends Parcelable> T requireParcelableExtraCompat(Intent intent, String key, Class<T> clazz) {
        return Objects.requireNonNull(getParcelableExtraCompat(intent, key, clazz));
    }

    /**
     * Returns the value associated with the given key, and expects the value to be not {@code null},
     * or throws an error if none can be found.
     *
     * @param <T>   The type of the desired object.
     * @param key   The key of the desired value.
     * @param clazz The class of the desired value; must match T.
     * @throws NullPointerException if the key is not found.
     */
    public static final <T extends Serializable> T requireSerializableCompat(Bundle bundle, String key, Class<T> clazz) {
        return Objects.requireNonNull(getSerializableCompat(bundle, key, clazz));
    }

    /**
     * Returns the value associated with the given key, and expects the value to be not {@code null},
     * or throws an error if none can be found.
     *
     * @param <T>   The type of the desired object.
     * @param key   The key of the desired value.
     * @param clazz The class of the desired value; must match T.
     * @throws NullPointerException if the key is not found.
     */
    public static final <T extends Serializable> T requireSerializableExtraCompat(Intent intent, String key, Class<T> clazz) {
        return Objects.requireNonNull(getSerializableExtraCompat(intent, key, clazz));
    }

    // endregion
}
