package unnamed

import net.daum.android.cafe.activity.write.article.data.dto.KeGrammarCheckRequest
import net.daum.android.cafe.activity.write.article.data.dto.KeGrammarCheckResult
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The writing editor's grammar check: the text goes as the JSON body ({"q": text}).
 */
interface GrammarCheckerApi {
    @POST("v1/grammar/check")
    fun getGrammarErrors(@Body request: KeGrammarCheckRequest): Call<KeGrammarCheckResult>
}
