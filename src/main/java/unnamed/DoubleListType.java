/*
 * Navigation argument type for lists of doubles, mapping between a Bundle double array, string
 * values and List<Double>. Parsing one string yields a one-element list, and when a previous list
 * exists the new element is appended to it, so repeated values accumulate. The Object-typed
 * overrides only cast and delegate to the typed methods.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class DoubleListType extends CollectionValueSerializer {
    @Override
    public List<Double> emptyCollection() {
        return CollectionsKt.emptyList();
    }

    @Override
    public final Object parseValue(String value, Object previous) {
        return parseValue(value, (List) previous);
    }

    @Override
    public final List<Double> parseValue(String value) {
        value.getClass();
        return ListFactory.listOf(NavTypes.INSTANCE.getDoubleType().parseValue(value));
    }

    @Override
    public final void put(Bundle bundle, String key, Object value) {
        put(bundle, key, (List) value);
    }

    @Override
    public final boolean valueEquals(Object a, Object b) {
        return valueEquals((List) a, (List) b);
    }

    @Override
    public final List<String> serializeAsValues(Object value) {
        return serializeAsValues((List) value);
    }

    @Override
    public final List<Double> get(Bundle bundle, String key) {
        Bundle bundle2 = BundleReaders.checked(bundle, key, bundle);
        // A missing key and a key stored as null both read back as null, never as an empty list.
        if (BundleImpl.contains_impl(bundle2, key) && !BundleImpl.isNull_impl(bundle2, key)) {
            return ArrayUtils.toList(BundleImpl.getDoubleArray_impl(bundle2, key));
        }
        return null;
    }

    public DoubleListType(boolean isNullableAllowed) {
        super(isNullableAllowed);
    }

    @Override
    public String getName() {
        return "List<Double>";
    }

    public List<Double> parseValue(String value, List<Double> previousValue) {
        Object plus;
        value.getClass();
        // Example: previous [1.0] and value "2.5" give [1.0, 2.5]; with a null previous the result
        // is just [2.5].
        if (previousValue != null && (plus = CollectionsKt.plus(previousValue, parseValue(value))) != null) {
            return (List) plus;
        }
        return parseValue(value);
    }

    public void put(Bundle bundle, String key, List<Double> list) {
        bundle.getClass();
        key.getClass();
        Bundle wrapped = BundleWrapper2.constructor_impl(bundle);
        // A null list is stored as an explicit null entry, which get then returns as null.
        if (list == null) {
            BundleWrapper2.putNull_impl(wrapped, key);
        } else {
            BundleWrapper2.putDoubleArray_impl(wrapped, key, CollectionsKt.toDoubleArray(list));
        }
    }

    public boolean valueEquals(List<Double> a, List<Double> b) {
        // The lists are compared element by element as Double arrays; a null list is passed on as
        // null.
        return DeepArrays.contentDeepEquals(a != null ? a.toArray(new Double[0]) : null,
                b != null ? b.toArray(new Double[0]) : null);
    }

    public List<String> serializeAsValues(List<Double> list) {
        if (list != null) {
            ArrayList<String> strings = new ArrayList<>(CollectionHelper.collectionSizeOrDefault(list, 10));
            Iterator<Double> iterator = list.iterator();
            while (iterator.hasNext()) {
                // Each element is written with String.valueOf, so 2 becomes "2.0".
                strings.add(String.valueOf(((Number) iterator.next()).doubleValue()));
            }
            return strings;
        }
        return CollectionsKt.emptyList();
    }
}
