/*
 * Home item type tag with a version-aware match check.
 */
package net.daum.android.cafe.v5.data.model.home

import kotlinx.serialization.Serializable

@Serializable
abstract class HomeItemType(val type: String, val version: Int) {
    fun validate(type: String?, version: Int?): Boolean {
        // True only for non-null input with an equal type and a version at most this.version;
        // version 1 accepts 0 or 1 but rejects 2.
        return type != null && version != null && this.type == type && this.version >= version
    }
}
