package unnamed

import net.daum.android.cafe.model.create.CreateResult
import net.daum.android.cafe.model.create.CreatorCheckResult

interface CreateCafeRepository {

    /**
     * The name on grpDode must match the {grpCode} placeholder in this path.
     */
    @soc("v1/generate/{grpCode}")
    fun createCafe(
        @zvc("grpCode") grpDode: String,
        @q3e("grpname") cafeName: String,
        @q3e("jointype") joinType: String,
    ): m5g<CreateResult>

    @cy6("v1/provision")
    fun checkProvisionAgree(): m5g<CreatorCheckResult>
}
