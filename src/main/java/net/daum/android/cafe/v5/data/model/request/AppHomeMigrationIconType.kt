/*
 * Serializable enum of two icon types, which kotlinx.serialization encodes by constant name by
 * default.
 */
package net.daum.android.cafe.v5.data.model.request

import kotlinx.serialization.Serializable

@Serializable
enum class AppHomeMigrationIconType {
    CAFE,
    CAFE_FOLDER,
}
