/*
 * Decodes a blocked-profiles JSON body with kotlinx.serialization, maps it through toModel, and
 * checks that the limit and each profile's id, type and status reach the model. The type and
 * status strings become ProfileTypeModel and ProfileStatusModel values.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.json.Json
import net.daum.android.cafe.v5.domain.model.ProfileStatusModel
import net.daum.android.cafe.v5.domain.model.ProfileTypeModel
import org.junit.Assert.assertEquals
import org.junit.Test

class BlockedUserResponseDTOTest {
    @Test
    fun blockedProfilesAndTheirLimitReachTheModel() {
        val model = Json.decodeFromString(
            BlockedUserResponseDTO.serializer(),
            """{"blockProfiles":[{"profileId":"p1","nickname":"nick","imageUrl":"u","type":"CERTIFIED","status":"ADMIN_DELETED"}],"blockProfileMaxCount":30}""",
        ).toModel()

        assertEquals(30, model.blockProfileMaxCount)
        // single() fails unless the list holds exactly one item, so this also catches profiles
        // being dropped or doubled.
        val profile = model.blockProfiles.single()
        assertEquals("p1", profile.profileId)
        assertEquals(ProfileTypeModel.CERTIFIED, profile.type)
        assertEquals(ProfileStatusModel.ADMIN_DELETED, profile.status)
    }
}
