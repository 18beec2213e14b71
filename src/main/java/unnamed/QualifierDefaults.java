/*
 * Holds an enum map of defaults keyed by applicability type and exposes both lookup and the map.
 */
package unnamed;

import java.util.EnumMap;

import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType;

public final class QualifierDefaults {

    public final EnumMap<AnnotationQualifierApplicabilityType, np8> qualifiers;

    public QualifierDefaults(EnumMap<AnnotationQualifierApplicabilityType, np8> enumMap) {
        qualifiers = enumMap;
    }

    /**
     * Yields null when the map has no entry for the type.
     */
    public final np8 get(AnnotationQualifierApplicabilityType applicabilityType) {
        return qualifiers.get(applicabilityType);
    }

    /**
     * Returns the stored map itself, so changes made through it show up in get.
     */
    public final EnumMap<AnnotationQualifierApplicabilityType, np8> getDefaultQualifiers() {
        return qualifiers;
    }
}
