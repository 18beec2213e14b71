package unnamed

import net.daum.android.cafe.model.Articles
import net.daum.android.cafe.model.Boards

interface ArticleService {

    /**
     * Paging sends both the current page and prev_page alongside the first and last bbsdepth
     * values; listnum falls back to SIZE.
     */
    @cy6("v2/articles/{grpcode}/{fldid}")
    fun getArticleList(@zvc("grpcode") grpcode: String,
                       @zvc("fldid") fldid : String,
                       @q3e("firstbbsdepth") firstBbsDepth : String,
                       @q3e("lastbbsdepth") lastBbsDepth : String,
                       @q3e("uniNoti") uniNoti : String,
                       @q3e("page") pageNum : Int,
                       @q3e("prev_page") prevPage : Int,
                       @q3e("listnum") size : Int = SIZE
    ) : m5g<Articles>


    /**
     * Searches by head unless searchType is overridden; headContent is sent as the head parameter.
     */
    @cy6("v1/search/articles/{grpcode}/{fldid}")
    fun getArticlesFromBoard(@zvc("grpcode") grpcode: String,
                             @zvc("fldid") fldid : String,
                             @q3e("query") query : String = "",
                             @q3e("head") headContent : String,
                             @q3e("item") searchType : String = "head",
                             @q3e("sorttype") sortType : String,
                             @q3e("pagenum") pageNum : Int,
                             @q3e("listnum") size : Int = SIZE
    ) : m5g<Articles>

    @cy6("v2/folders/{grpcode}")
    fun getBoardsList(@zvc("grpcode") grpcode: String) : m5g<Boards>

    /**
     * lastMemoId may be null.
     */
    @cy6("v1/articles/{grpcode}/{fldid}")
    fun getMemoList(@zvc("grpcode") grpcode: String,
                    @zvc("fldid") fldid: String,
                    @q3e("lastmemoid") lastMemoId: Int?) : m5g<Articles>


    companion object {
        // Default listnum for both article list calls.
        const val SIZE = 20
    }

}
