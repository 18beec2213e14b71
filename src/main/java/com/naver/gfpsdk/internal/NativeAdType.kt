/*
 * Maps a type name to its native ad kind case-insensitively, falling back to NONE when no name
 * matches.
 */
package com.naver.gfpsdk.internal

enum class NativeAdType(
    val typeName: String
) {
    NONE(""),
    NATIVE_NORMAL("NN"),
    NATIVE_SIMPLE("NS");

    companion object {
        fun fromTypeName(name: String) = values()
            .find {
                it.typeName.equals(name, true)
            } ?: NONE
    }
}
