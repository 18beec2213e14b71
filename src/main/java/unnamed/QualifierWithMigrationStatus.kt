/*
 * Pairs a nullability qualifier with a warning-only flag, and toString prints it under a longer
 * label.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier

internal data class QualifierWithMigrationStatus(val qualifier: NullabilityQualifier, val isForWarningOnly: Boolean = false) {
    override fun toString() = "NullabilityQualifierWithMigrationStatus(qualifier=$qualifier, isForWarningOnly=$isForWarningOnly)"
}
