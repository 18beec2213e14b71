/*
 * A serializable three-state publish outcome: still checking, succeeded or failed.
 */
package net.daum.android.cafe.v5.domain.model

import kotlinx.serialization.Serializable

import net.daum.android.cafe.v5.domain.base.DomainModel

@Serializable
enum class PublishResultModel : DomainModel {
    Checking,
    Ok,
    Fail
}
