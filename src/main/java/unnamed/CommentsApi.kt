package unnamed

import net.daum.android.cafe.model.Article
import net.daum.android.cafe.model.Comments
import net.daum.android.cafe.model.CommentsSearchResult
import net.daum.android.cafe.model.interest.InterestArticleResult

/**
 * Paths are relative, with {grpcode}, {fldid} and {dataid} naming the cafe, menu and article.
 * Comment reads return Comments; memo writes return Article.
 */
interface CommentsApi {

    /**
     * Same parameters as getNextComments, whose path adds "/reverse".
     */
    @cy6("v2/comment/{grpcode}/{fldid}/{dataid}")
    fun getPreviousComments(
        @zvc("grpcode") grpcode: String?,
        @zvc("fldid") fldid: String?,
        @zvc("dataid") dataid: String?,
        @q3e("rcnt") rcnt: Int,
        @q3e("cdepth") cdepth: String?
    ): m5g<Comments?>?

    /**
     *
     * @param grpcode 카페이름
     * @param fldid 메뉴 ID ( ex. D1 )
     * @param dataid 게시글 ID ( ex. 134396465 )
     * @param rcnt comments 갯수 ( ex. 30 )
     * @param cdepth _ 로 구분 ex. 0 과 0_0
     */
    @cy6("v2/comment/{grpcode}/{fldid}/{dataid}/reverse")
    fun getNextComments(
        @zvc("grpcode") grpcode: String?,
        @zvc("fldid") fldid: String?,
        @zvc("dataid") dataid: String?,
        @q3e("rcnt") rcnt: Int,
        @q3e("cdepth") cdepth: String?
    ): m5g<Comments?>?

    @im6
    @soc("v1/article/insert")
    fun createMemo(@ax5 params: MutableMap<String?, String?>?): m5g<Article?>?

    @im6
    @soc("v1/article/modify")
    fun updateMemo(@ax5 params: MutableMap<String?, String?>?): m5g<Article?>?

    @cy6("v2/comment/{grpcode}/{fldid}/{dataid}?onlyImage=true")
    fun getImageComments(
        @zvc("grpcode") grpcode: String?,
        @zvc("fldid") fldid: String?,
        @zvc("dataid") dataid: String?
    ): m5g<Comments?>?

    @cy6("v2/comment/closesttarget/{grpcode}/{fldid}/{dataid}/{cmtdataid}")
    fun getTargetClosestComments(
        @zvc("grpcode") grpcode: String?,
        @zvc("fldid") fldid: String?,
        @zvc("dataid") dataid: String?,
        @zvc("cmtdataid") cmtdataid: Int
    ): m5g<Comments?>?

    @cy6("v2/comment/{grpcode}/{fldid}/{dataid}/{cmtdataid}")
    fun getTargetExactComments(
        @zvc("grpcode") grpcode: String?,
        @zvc("fldid") fldid: String?,
        @zvc("dataid") dataid: String?,
        @zvc("cmtdataid") cmtdataid: Int
    ): m5g<Comments?>?

    @cy6("v1/find/comments/{grpcode}/{fldid}/{dataid}")
    fun getSearchComments(
        @zvc("grpcode") grpcode: String?,
        @zvc("fldid") fldid: String?,
        @zvc("dataid") dataid: String?,
        @q3e("q") searchQuery: String?,
        @q3e("mine") isMine: Boolean
    ): m5g<CommentsSearchResult?>?

    @im6
    @soc("v1/comment/insert")
    fun createComment(@ax5 commentEntity: MutableMap<String?, String?>?): m5g<Comments?>?

    @im6
    @soc("v1/comment/delete")
    fun deleteComment(
        @ow5("grpcode") grpcode: String?,
        @ow5("fldid") fldid: String?,
        @ow5("dataid") dataid: String?,
        @ow5("seqid") seq: String?
    ): m5g<Comments?>?

    @im6
    @soc("v1/comment/delete-spam")
    fun spamComment(
        @ow5("grpcode") grpcode: String?,
        @ow5("fldid") fldid: String?,
        @ow5("dataid") dataid: String?,
        @ow5("seqid") seq: String?
    ): m5g<Comments?>?

    @im6
    @soc("v1/comment/modify")
    fun updateComment(@ax5 commentEntity: MutableMap<String?, String?>?): m5g<Comments?>?

    @cy6("v1/memo/{grpcode}/{fldid}/{dataid}")
    fun getMemoComments(
        @zvc("grpcode") grpcode: String?,
        @zvc("fldid") fldid: String?,
        @zvc("dataid") dataid: String?
    ): m5g<Comments?>?

    @cy6("v1/interest/article")
    fun getInterested(
        @q3e("grpcode") grpcode: String?,
        @q3e("fldid") fldid: String?,
        @q3e("dataid") dataid: String?
    ): m5g<InterestArticleResult?>?

    @im6
    @soc("v1/interest/article")
    fun setInterested(
        @ow5("grpcode") grpcode: String?,
        @ow5("fldid") fldid: String?,
        @ow5("dataid") dataid: String?,
        @ow5("turn") turn: String?
    ): m5g<InterestArticleResult?>?
}
