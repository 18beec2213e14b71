/*
 * Checked exception carrying the unrecognized search type name, which toString reports.
 */
package net.daum.android.cafe.external.retrofit.converter.serialization

class UnknownSearchTypeException(
    val typeName: String?,
) : Exception() {
    override fun toString(): String =
        "UnknownSearchTypeException(typeName=$typeName)"
}
