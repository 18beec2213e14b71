/*
 * Singleton DTO that always converts to EmptyModel and is serialized by a custom serializer.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.domain.model.EmptyModel
import unnamed.EmptyDTOSerializer
import net.daum.android.cafe.v5.data.base.ModelConvertible

@Serializable(with = EmptyDTOSerializer::class)
object EmptyDTO : ModelConvertible<EmptyModel> {
    /**
     * Returns the same EmptyModel reference on every call.
     */
    override fun toModel(): EmptyModel {
        return EmptyModel
    }
}
