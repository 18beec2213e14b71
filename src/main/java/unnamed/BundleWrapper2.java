/*
 * A value wrapper around a Bundle. Each operation is a static _impl method that takes the raw
 * Bundle, so callers can pass the Bundle unboxed and call box_impl only when an object is needed.
 * The instance equals, hashCode and toString delegate to the matching statics. Every put and
 * remove method writes straight into the given Bundle, changing it in place.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BundleWrapper2 {

    /**
     * The wrapped Bundle. Writes through the static methods mutate this same object.
     */
    public final Bundle source;

    public BundleWrapper2(Bundle source) {
        this.source = source;
    }

    @Override
    public boolean equals(Object obj) {
        return equals_impl(this.source, obj);
    }

    @Override
    public int hashCode() {
        return hashCode_impl(this.source);
    }

    @Override
    public String toString() {
        return toString_impl(this.source);
    }

    /**
     * Makes a new wrapper on each call. Two boxes of one Bundle are not the same object but
     * compare equal through equals_impl.
     */
    public static final BundleWrapper2 box_impl(Bundle source) {
        return new BundleWrapper2(source);
    }

    public static final void clear_impl(Bundle source) {
        source.clear();
    }

    /**
     * Returns its argument unchanged, with no check and no copy.
     */
    public static Bundle constructor_impl(Bundle bundle) {
        return bundle;
    }

    /**
     * A raw Bundle passed as other gives false, because only a BundleWrapper2 is compared.
     * Intrinsics.areEqual is null-safe and otherwise defers to the Bundle's equals.
     */
    public static boolean equals_impl(Bundle source, Object other) {
        if (!(other instanceof BundleWrapper2)) {
            return false;
        }
        if (!Intrinsics.areEqual(source, ((BundleWrapper2)other).unbox_impl())) {
            return false;
        }
        return true;
    }

    /**
     * The same comparison for two unboxed Bundles, without the wrapper type check.
     */
    public static final boolean equals_impl0(Bundle first, Bundle second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Calls hashCode on source directly, so source must be non-null here.
     */
    public static int hashCode_impl(Bundle source) {
        return source.hashCode();
    }

    public static final void putAll_impl(Bundle source, Bundle from) {
        source.putAll(from);
    }

    public static final void putBinder_impl(Bundle source, String key, IBinder binder) {
        source.putBinder(key, binder);
    }

    public static final void putBoolean_impl(Bundle source, String key, boolean value) {
        source.putBoolean(key, value);
    }

    public static final void putBooleanArray_impl(Bundle source, String key, boolean[] value) {
        source.putBooleanArray(key, value);
    }

    public static final void putChar_impl(Bundle source, String key, char value) {
        source.putChar(key, value);
    }

    public static final void putCharArray_impl(Bundle source, String key, char[] value) {
        source.putCharArray(key, value);
    }

    public static final void putCharSequence_impl(Bundle source, String key, CharSequence value) {
        source.putCharSequence(key, value);
    }

    public static final void putCharSequenceArray_impl(Bundle source, String key, CharSequence[] value) {
        source.putCharSequenceArray(key, value);
    }

    public static final void putCharSequenceList_impl(Bundle source, String key, List<? extends CharSequence> value) {
        Bundle bundle = source;
        // Bundle's list puts accept only ArrayList, so the List is turned into one by
        // ArrayListUtils.toArrayListUnsafe first. The int, Parcelable and String list methods
        // below follow the same pattern.
        ArrayList arrayList = ArrayListUtils.toArrayListUnsafe(value);
        bundle.putCharSequenceArrayList(key, arrayList);
    }

    public static final void putDouble_impl(Bundle source, String key, double value) {
        source.putDouble(key, value);
    }

    public static final void putDoubleArray_impl(Bundle source, String key, double[] value) {
        source.putDoubleArray(key, value);
    }

    public static final void putFloat_impl(Bundle source, String key, float value) {
        source.putFloat(key, value);
    }

    public static final void putFloatArray_impl(Bundle source, String key, float[] value) {
        source.putFloatArray(key, value);
    }

    public static final void putInt_impl(Bundle source, String key, int value) {
        source.putInt(key, value);
    }

    public static final void putIntArray_impl(Bundle source, String key, int[] value) {
        source.putIntArray(key, value);
    }

    public static final void putIntList_impl(Bundle source, String key, List<Integer> value) {
        Bundle bundle = source;
        ArrayList arrayList = ArrayListUtils.toArrayListUnsafe(value);
        bundle.putIntegerArrayList(key, arrayList);
    }

    /**
     * The value is stored through putSerializable, so T must implement Serializable.
     */
    public static final <T extends Serializable> void putJavaSerializable_impl(Bundle source, String key, T value) {
        source.putSerializable(key, value);
    }

    public static final void putLong_impl(Bundle source, String key, long value) {
        source.putLong(key, value);
    }

    public static final void putLongArray_impl(Bundle source, String key, long[] value) {
        source.putLongArray(key, value);
    }

    /**
     * Stores null under the key through putString. The key stays present with a null value, unlike
     * remove_impl, which drops the key.
     */
    public static final void putNull_impl(Bundle source, String key) {
        source.putString(key, null);
    }

    public static final <T extends Parcelable> void putParcelable_impl(Bundle source, String key, T value) {
        source.putParcelable(key, value);
    }

    public static final <T extends Parcelable> void putParcelableArray_impl(Bundle source, String key, T[] value) {
        source.putParcelableArray(key, value);
    }

    public static final <T extends Parcelable> void putParcelableList_impl(Bundle source, String key, List<? extends T> value) {
        Bundle bundle = source;
        ArrayList arrayList = ArrayListUtils.toArrayListUnsafe(value);
        bundle.putParcelableArrayList(key, arrayList);
    }

    public static final void putSavedState_impl(Bundle source, String key, Bundle value) {
        source.putBundle(key, value);
    }

    public static final void putSavedStateArray_impl(Bundle source, String key, Bundle[] value) {
        // Bundle implements Parcelable and Java arrays are covariant, so the Bundle[] can be
        // passed as a Parcelable[] to the parcelable array put.
        putParcelableArray_impl(source, key, ((Parcelable[])value));
    }

    public static final void putSavedStateList_impl(Bundle source, String key, List<Bundle> value) {
        // A Bundle list goes through the parcelable list path, which also converts it to an
        // ArrayList.
        putParcelableList_impl(source, key, value);
    }

    public static final void putSize_impl(Bundle source, String key, Size value) {
        source.putSize(key, value);
    }

    public static final void putSizeF_impl(Bundle source, String key, SizeF value) {
        source.putSizeF(key, value);
    }

    /**
     * The SparseArray is handed to putSparseParcelableArray without conversion.
     */
    public static final <T extends Parcelable> void putSparseParcelableArray_impl(Bundle source, String key, SparseArray<T> value) {
        source.putSparseParcelableArray(key, value);
    }

    public static final void putString_impl(Bundle source, String key, String value) {
        source.putString(key, value);
    }

    public static final void putStringArray_impl(Bundle source, String key, String[] value) {
        source.putStringArray(key, value);
    }

    public static final void putStringList_impl(Bundle source, String key, List<String> value) {
        Bundle bundle = source;
        ArrayList arrayList = ArrayListUtils.toArrayListUnsafe(value);
        bundle.putStringArrayList(key, arrayList);
    }

    /**
     * Removes the key entirely, unlike putNull_impl, which keeps it with a null value.
     */
    public static final void remove_impl(Bundle source, String key) {
        source.remove(key);
    }

    /**
     * Prints the label SavedStateWriter followed by the Bundle's own toString, for example
     * "SavedStateWriter(source=Bundle[...])".
     */
    public static String toString_impl(Bundle source) {
        return "SavedStateWriter(source=" + source + ")";
    }

    /**
     * Returns the same Bundle reference that was boxed.
     */
    public final Bundle unbox_impl() {
        return this.source;
    }
}
