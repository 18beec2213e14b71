/*
 * Holds a nullability qualifier together with the applicability types it covers.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier

/**
 * definitelyNotNull defaults to true only when the wrapped qualifier is identical to NOT_NULL; a
 * caller can still pass its own value.
 */
public data class JavaDefaultQualifiers(
    public val nullabilityQualifier: QualifierWithMigrationStatus,
    public val qualifierApplicabilityTypes: Collection<AnnotationQualifierApplicabilityType>,
    public val definitelyNotNull: Boolean = nullabilityQualifier.qualifier === NullabilityQualifier.NOT_NULL,
)
