/*
 * Keyed bag of extra values kept in an insertion-ordered map. Subclasses define get, while
 * equality, hashing and the text form depend only on the map's contents. The companion's Key
 * creates new ReifiedKey objects for use as map keys.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class CreationExtras {
    public static final Companion Companion = new Companion(null);
    /**
     * Insertion order is kept, so toString lists entries in the order they were added.
     */
    public final LinkedHashMap<ExtrasKey, Object> extras = new LinkedHashMap<>();

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public final <T> ExtrasKey Key() {
            Intrinsics.needClassReification();
            // Each call makes a new key; ReifiedKey does not override equals, so two keys match
            // only when they are the same object.
            return new ReifiedKey();
        }
    }

    public boolean equals(Object obj) {
        // Any two CreationExtras instances whose maps hold equal entries compare equal, whatever
        // their concrete classes.
        if (obj instanceof CreationExtras) {
            return Intrinsics.areEqual(this.extras, ((CreationExtras) obj).extras);
        }
        return false;
    }

    public abstract <T> T get(ExtrasKey extrasKey);

    public final Map<ExtrasKey, Object> getExtras$lifecycle_viewmodel() {
        return this.extras;
    }

    public int hashCode() {
        return this.extras.hashCode();
    }

    public String toString() {
        LinkedHashMap<ExtrasKey, Object> map = this.extras;
        StringBuilder sb = new StringBuilder();
        sb.append("CreationExtras(extras=");
        sb.append(map);
        sb.append(')');
        return sb.toString();
    }
}
