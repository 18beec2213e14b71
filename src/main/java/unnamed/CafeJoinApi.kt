package unnamed

import net.daum.android.cafe.model.RequestResult
import net.daum.android.cafe.model.join.Join

/**
 * Each {grpcode} or {status} path segment is filled from the parameter annotated with the same
 * name.
 */
interface CafeJoinApi {
    @cy6("v1/cafejoin/{grpcode}")
    fun joinForm(
        @zvc("grpcode") grpcode: String,
    ): m5g<Join>

    @cy6("v1/cafejoin/quizcheck/{grpcode}")
    fun joinQuizAnswer(
        @zvc("grpcode") grpcode: String,
        @q3e("joinQuizAnswer") joinQuizAnswer: String
    ): m5g<Join>

    @soc("v1/cafejoin/member/{grpcode}")
    fun joinSubmit(
        @zvc("grpcode") grpcode: String,
        @u3e params: Map<String, String>
    ): m5g<Join>

    @soc("v1/manage/joinwaiters/{grpcode}/{status}")
    fun joinAllowDeny(
        @zvc("grpcode") grpcode: String,
        @zvc("status") status: String,
        @q3e("userids") userid: String
    ): m5g<RequestResult>
}
