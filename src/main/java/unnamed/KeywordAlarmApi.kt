package unnamed

import net.daum.android.cafe.model.KeywordWordList
import net.daum.android.cafe.model.Keywords
import net.daum.android.cafe.model.RequestResult

/**
 * Keyword alarm endpoints. delete and insert send group, folder and keyword as query parameters,
 * not as a body.
 */
interface KeywordAlarmApi {
    @DeleteRequest("v1/alim/keyword")
    fun delete(@QueryParam("grpid") grpId: String, @QueryParam("fldid") keywordFldId: String, @QueryParam("keyword") keyword: String): ApiCall<RequestResult>

    @GetRequest("v1/alim/keyword")
    fun getList(): ApiCall<Keywords>
    /**
     * getList uses the singular path "keyword", while this call uses the plural "keywords".
     */
    @GetRequest("v1/alim/keywords")
    fun getWordList(): ApiCall<KeywordWordList>

    @PostRequest("v1/alim/keyword")
    fun insert(@QueryParam("grpid") grpId: String, @QueryParam("fldid") fldId: String, @QueryParam("keyword") keyword: String): ApiCall<RequestResult>

    /**
     * Both the id and the push flag go into the path, not the query.
     */
    @PostRequest("v1/alim/keyword/pushSetting/{id}/{pushyn}")
    fun updatePushSetting(@PathParam("id") id: Int, @PathParam("pushyn") pushyn: String): ApiCall<RequestResult>
}
