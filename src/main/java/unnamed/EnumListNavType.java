/*
 * Navigation argument type for lists of one enum class. A Bundle stores the list as a serializable
 * ArrayList. Parsing turns each string into a single enum value, and a repeated value is appended
 * to the list parsed so far. Serializing writes each element's toString. Two instances are equal
 * when they wrap the same enum class info.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class EnumListNavType extends CollectionValueSerializer {
    /**
     * Parses single enum values and supplies the type name; equals and hashCode both depend on it.
     */
    public final NavTypeBase.EnumClassInfo typeHelper;

    /**
     * The Object overloads here and below cast their arguments and forward them to the typed List
     * versions.
     */
    @Override
    public void put(Bundle bundle, String str, Object obj) {
        put(bundle, str, (List) obj);
    }

    @Override
    public Object parseValue(String str, Object obj) {
        return parseValue(str, (List) obj);
    }

    @Override
    public boolean valueEquals(Object obj, Object obj2) {
        return valueEquals((List) obj, (List) obj2);
    }

    @Override
    public List serializeAsValues(Object obj) {
        return serializeAsValues((List) obj);
    }

    public EnumListNavType(Class<Enum<?>> cls) {
        super(true);
        this.typeHelper = new NavTypeBase.EnumClassInfo(cls);
    }

    @Override
    public String getName() {
        return StringFormat.concatStrings("List<", this.typeHelper.getName(), "}>");
    }

    public boolean valueEquals(List<Enum<?>> list, List<Enum<?>> list2) {
        // Both sides are copied into ArrayLists so that any List implementations compare element
        // by element. Two nulls are equal; a null and a list are not.
        return Intrinsics.areEqual(list != null ? new ArrayList(list) : null, list2 != null ? new ArrayList(list2) : null);
    }

    @Override
    public List<Enum<?>> emptyCollection() {
        return CollectionsKt.emptyList();
    }

    @Override
    public List<Enum<?>> parseValue(String str) {
        // A single string always yields a one-element list.
        return CollectionsJvmKt.listOf(this.typeHelper.parseValue(str));
    }

    public List<Enum<?>> parseValue(String str, List<Enum<?>> list) {
        List<Enum<?>> plus;
        // With a previous list the new value is appended, so [A] plus "B" gives [A, B]; with no
        // previous list the result is just [B].
        return (list == null || (plus = CollectionOperations.plus(list, parseValue(str))) == null) ? parseValue(str) : plus;
    }

    public void put(Bundle bundle, String str, List<Enum<?>> list) {
        // The list is copied into an ArrayList so putSerializable receives a Serializable object;
        // a null list is stored as null.
        bundle.putSerializable(str, list != null ? new ArrayList(list) : null);
    }

    @Override
    public List<Enum<?>> get(Bundle bundle, String str) {
        // A missing key or a non-List value yields null.
        Object obj = bundle.get(str);
        if (obj instanceof List) {
            return (List) obj;
        }
        return null;
    }

    public List<String> serializeAsValues(List<Enum<?>> list) {
        // A null list serializes to an empty list, not to null.
        if (list == null) {
            return CollectionsKt.emptyList();
        }
        List<Enum<?>> list2 = list;
        ArrayList arrayList = new ArrayList(CollectionHelper.collectionSizeOrDefault(list2, 10));
        Iterator<Enum<?>> it = list2.iterator();
        while (it.hasNext()) {
            // For enums, toString gives the constant name unless the enum overrides it.
            arrayList.add(((Enum) it.next()).toString());
        }
        return arrayList;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnumListNavType)) {
            return false;
        }
        // Only the enum class info decides equality, which keeps equals consistent with hashCode.
        NavTypeBase.EnumClassInfo enumClassInfo = this.typeHelper;
        NavTypeBase.EnumClassInfo enumClassInfo2 = ((EnumListNavType) obj).typeHelper;
        return Intrinsics.areEqual(enumClassInfo, enumClassInfo2);
    }

    @Override
    public int hashCode() {
        return this.typeHelper.hashCode();
    }
}
