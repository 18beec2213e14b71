/*
 * Holds a map from Integer keys to JavaTypeQualifiers in a final field, and getMap returns that
 * same reference.
 */
package unnamed;

import java.util.Map;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers;

public final class EnhancementMap {
    public final Map map;

    public EnhancementMap(Map<Integer, JavaTypeQualifiers> map) {
        this.map = map;
    }

    public final Map<Integer, JavaTypeQualifiers> getMap() {
        return this.map;
    }
}
