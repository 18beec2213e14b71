package api

import kotlinx.coroutines.flow.Flow
import net.daum.android.cafe.v5.data.model.OcafeProfileDTO
import retrofit2.http.GET

/**
 * The open cafe (tables) service, as OcafeUserStatusController calls it. Only the viewer's public
 * profile is called in the program.
 */
interface OcafeApi {
    /**
     * The signed-in viewer's public (open cafe) profile; fails when the viewer has none.
     */
    @GET("v1/profiles/me")
    fun getOcafePublicProfile(): Flow<OcafeProfileDTO>
}
