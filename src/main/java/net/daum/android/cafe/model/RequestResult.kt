/*
 * Wraps a server result code and message and turns a failed result into a NestedCafeException. Two
 * shared tables in the companion object drive the conversion. The code-to-exception table picks
 * the ExceptionCode name for the inner ExceptionType. The code-to-message table supplies its
 * message, with the server's own resultMessage used when the table has none. The same message
 * table also decides isDefinedErrorCode, while isResultOk compares only against HTTP 200.
 */
package net.daum.android.cafe.model

import java.io.Serializable
import java.net.HttpURLConnection
import net.daum.android.cafe.exception.ExceptionCode
import net.daum.android.cafe.exception.ExceptionType
import net.daum.android.cafe.exception.NestedCafeException

/**
 * Open and Serializable, so subclasses can override resultCode. The companion tables are shared by
 * every instance and are not written with an instance.
 */
open class RequestResult : Serializable {
    /**
     * It is never assigned in the shown code, so it stays null unless something fills it
     * reflectively. It is copied unchanged into the ExceptionType.
     */
    var redirectUrl: String? = null
        private set
    /**
     * The default is 0, which neither table holds. An unfilled result therefore fails isResultOk,
     * is not a defined error code, and maps to API_RESULT_EXCEPTION.
     */
    open var resultCode: Int = 0
    var resultMessage: String = ""
    /**
     * As a val with an empty default, Kotlin code cannot change it here, so a non-empty value can
     * only come from reflective filling. That also applies to occurrentNode and exceptionDesc.
     */
    val exceptionCode: String = ""
    val occurrentNode: String = ""
    val exceptionDesc: String = ""

    /**
     * Builds a fresh ExceptionType on every call. CafeInfo, Board and Member are set to new empty
     * objects rather than left unset.
     */
    private fun createExceptionType(): ExceptionType {
        val exceptionType = ExceptionType(getExcetionCodeUsingResultCode(resultCode).name)
        val resultCodeMessage = resultCodeMap[resultCode]
        // The table message wins when present. For example, code 40001 yields the table text for a
        // missing cafe. Code 44413 is absent from the message table, so the server's resultMessage
        // is used instead.
        exceptionType.resultMessage = if (!resultCodeMessage.isNullOrEmpty()) resultCodeMessage else resultMessage
        exceptionType.resultCode = resultCode.toString()
        exceptionType.redirectUrl = redirectUrl
        exceptionType.cafeInfo = CafeInfo()
        exceptionType.board = Board()
        exceptionType.member = Member()
        return exceptionType
    }

    /**
     * Unknown codes, including 0 and 200, fall back to API_RESULT_EXCEPTION.
     */
    private fun getExcetionCodeUsingResultCode(resultCode: Int): ExceptionCode {
        val exceptionCode = resultExcetionCodeMap[resultCode]
        return exceptionCode ?: ExceptionCode.API_RESULT_EXCEPTION
    }

    /**
     * A new exception is built on each read. The outer code is always API_RESULT_EXCEPTION, while
     * the specific code derived from resultCode travels inside the ExceptionType.
     */
    val exception: NestedCafeException
        get() = NestedCafeException(ExceptionCode.API_RESULT_EXCEPTION.name, createExceptionType())

    // A result class without a no-argument constructor (a data class such as PostDraftResult) is
    // made by Gson without running these initialisers, so an answer without the field leaves it null.
    @Suppress("SENSELESS_COMPARISON")
    fun hasExceptionCode(): Boolean = exceptionCode != null && exceptionCode.isNotEmpty()

    /**
     * True only for codes that have a message entry. For example, 44413 has an exception-code
     * entry but no message entry, so it reports false here.
     */
    val isDefinedErrorCode: Boolean
        get() = resultCodeMap[resultCode] != null

    /**
     * Only exactly 200 counts as success; 201 or any other code returns false.
     */
    fun isResultOk(): Boolean = resultCode == HttpURLConnection.HTTP_OK

    /**
     * Shows only the code and message, leaving out the exception fields and redirectUrl.
     */
    override fun toString(): String = "RequestResult{" +
            "resultCode=" + resultCode +
            ", resultMessage='" + resultMessage + '\'' +
            '}'

    companion object {
        // Server result codes mapped to the messages shown for them
        @Transient
        private val resultCodeMap = object : HashMap<Int, String>() {
            // The anonymous HashMap subclass fills itself in its init block, once, when the
            // companion is initialised.
            init {
                // Each line registers two code-message pairs. A key given again replaces the earlier
                // message, as HashMap.put does.
                put(HttpURLConnection.HTTP_OK, "사용자 요청 처리 성공"); put(HttpURLConnection.HTTP_BAD_REQUEST, "불편을 드려 죄송합니다. 잠시 후 다시 시도해주세요.")
                put(HttpURLConnection.HTTP_PAYMENT_REQUIRED, "로그인하지 않은 사용자의 요청"); put(HttpURLConnection.HTTP_FORBIDDEN, "접근 제한된 사용자 또는 서버에서의 요청")
                put(HttpURLConnection.HTTP_NOT_FOUND, "제공하지 않는 API 요청"); put(HttpURLConnection.HTTP_INTERNAL_ERROR, "해당카페는 점검중입니다. 잠시 후 다시 방문해주세요.")
                // The 503 code is registered here like the other HTTP codes, so isDefinedErrorCode
                // is true for it.
                put(HttpURLConnection.HTTP_UNAVAILABLE, "지원하지 않는 메소드로 요청"); put(10001, "이 주소는 카페폐쇄 후 이틀이 경과되지 않아 현재 사용할 수 없습니다. 다른 주소로 개설해주세요.")
                put(10002, "이미 사용중입니다. 다시 입력해 주세요."); put(10003, "카페주소는 영문 ,숫자 20자로 입력하셔야합니다.")
                // 10002 and 10005 share one message, as do 10007 and 10008 on the next lines. They
                // stay distinct keys, so either code resolves to that text.
                put(10004, "카페 주소가 20바이트를 초과되었습니다."); put(10005, "이미 사용중입니다. 다시 입력해 주세요.")
                put(10006, "카페 이름에 금칙어가 포함되어 있습니다."); put(10007, "카페 이름이 60바이트를 초과되었습니다.")
                put(10008, "카페 이름이 60바이트를 초과되었습니다."); put(10009, "카페 주소가 32 바이트를 넘습니다. 사용할 수 없는 카페이름입니다.")
                put(10010, "카페 가입 키워드 에러"); put(10011, "카페이름 또는 카페설명이 잘 못 되었습니다.")
                put(10012, "카페이름이 잘 못 되었습니다."); put(10013, "카페설명이 잘 못 되었습니다.")
                put(10014, "비공개 카페에 대한 요청"); put(10015, "카페에 대한 접근 권한 없음")
                put(10016, "카페 프렌즈는 지원하지 않음"); put(20001, "가입조건 퀴즈 정답 틀림")
                put(20002, "성별, 연령, 지역이 다른 카페 가입시도"); put(20003, "이미 가입한 회원")
                put(20004, "동일한 닉네임 존재"); put(20005, "해당 카페에서 활동 중지되어 접근할 수 없습니다.")
                put(20006, "일일 가입수 초과"); put(20007, "잘못된 회원 가입 경로")
                put(20008, "가입승인 대기 중."); put(20009, "폐쇄 예정 카페는 가입 할 수 없음")
                put(20010, "탈퇴한지 하루가 지나지 않은 닉네임 존재"); put(20011, "닉네임이 4바이트 이하, 닉네임 길이가 짧습니다.")
                put(20012, "카페 닉네임이 34바이트(한글 17자, 영문 34자)를 초과하였습니다."); put(20013, "이메일 공개 여부 설정이 잘못 되었습니다.")
                put(20014, "최종 방문일 공개 여부 설정이 잘못 되었습니다."); put(20015, "성별/나이 공개 여부 설정이 잘못 되었습니다")
                put(20016, "회원이 즐겨 찾기를 허용하지 않음"); put(20017, "닉네임 길이 초과")
                put(20018, "이미 존재하는 닉네임 입니다"); put(20019, "카페에 가입한 회원이 아닙니다")
                put(20020, "존재하지 않는 회원입니다"); put(20021, "로그인 및 카페가입 후에 이용할 수 있습니다")
                put(20022, "본인인증된 회원이 아닙니다"); put(20023, "본인인증된 회원만 가입할 수 있는 카페입니다")
                put(20058, "1년이 넘게 해당 카페를 방문하지 않아 인증이 필요합니다. pc로 해당 카페 접속하여 인증해주세요."); put(20059, "가입한 날 탈퇴할 수 없습니다.")
                put(20060, "카페지기는 탈퇴할 수 없습니다."); put(20066, "닉네임에는 이모지를 사용할 수 없습니다.")
                put(20067, "차단한 상태에서는 사용할 수 없는 기능입니다."); put(30001, "자주가는 카페 등록 실패")
                put(30002, "자주가는 카페 개수가 30개를 초과함(프렌즈 포함)"); put(40000, "삭제되었거나 존재하지 않는 게시판입니다.")
                put(40001, "존재하지 않는 카페입니다."); put(44401, "존재하지 않는 게시판을 자주가는 게시판으로 설정 시도")
                put(44402, "블라인드 처리된 게시판을 자주가는 게시판으로 설정 시도"); put(44403, "존재하지 않는 카페의 게시판을 자주가는 게시판으로 설정 시도")
                put(44404, "블라인드 처리된 카페의 게시판을 자주가는 게시판으로 설정 시도"); put(44405, "카페 회원이 아닌 회원이 자주가는 게시판 설정 시도")
                put(44406, "권한이 없는 게시판을 자주가는 게시판으로 설정 시도"); put(44407, "자주가는 게시판으로 설정된 게시판의 개수가 100개를 초과함")
                put(44408, "자주가는 게시판으로 등록할 수 없는 게시판 유형"); put(44409, "동일게시판에 중복된 키워드가 있습니다.")
                put(44410, "키워드 등록개수가 100개를 초과하였습니다."); put(44411, "키워드 시스템에서 알 수 없는 에러가 발생하였습니다.")
                put(44501, "본인의 글은 관심글 설정이 불가합니다."); put(44502, "로그인 및 카페가입 후에 사용할 수 있습니다.")
                put(45002, "이미 등록한 게시판입니다."); put(51000, "차단은 최대 100명까지 등록할 수 있습니다.")
                put(60000, "글 제목이 허용치 초과"); put(60001, "더 이상 답글을 달 수 없음")
                put(60002, "최대 답변 수 초과"); put(60003, "휴면카페에는 게시글을 작성할 수 없습니다.")
                put(60004, "제목에 태그를 사용할 수 없습니다."); put(60005, "존재하지 않은 댓글에 대한 요청")
                put(60006, "삭제되었거나 존재하지 않는 게시물에 대한 요청"); put(60007, "삭제할 권한 없는 사용자의 삭제 시도")
                put(60008, "업로드팜 서버 상태 확인 요망"); put(60009, "일시적인 오류가 발생하였습니다.")
                put(60051, "삭제된 게시글입니다."); put(60063, "파일 업로드 실패")
                put(60065, "일시적으로 블라인드 처리된 게시글입니다."); put(60067, "더 이상 댓글을 작성할 수 없습니다.")
                put(60068, "검색이 지연되고 있습니다. 잠시 후 다시 이용해 주세요."); put(60069, "이 게시글은 권리 침해로 접근금지된 글입니다.")
                put(60070, "선택한 댓글이 삭제되어 등록할 수 없습니다."); put(60071, "검색하려는 닉네임이 너무 짧습니다.")
                put(60072, "블라인드 규제된 카페입니다."); put(60073, "존재하지 않는 페이지를 요청하였습니다.")
                // 60013 is listed after the 6007x codes; key order does not matter in a HashMap.
                // It also has an entry in the exception-code table.
                put(60074, "카페 서비스는 잠시 긴급 점검 중입니다."); put(60013, "권한이 없습니다.")
                put(90100, "중복참여 할 수 없습니다."); put(90101, "참여기간이 초과되어 참여할 수 없습니다.")
                // 20025 carries the same message as 60013 but has no exception-code entry, so it
                // maps to API_RESULT_EXCEPTION.
                put(60015, "게시물 쓰기에 실패하였습니다."); put(20025, "권한이 없습니다.")
            }
        }

        // Result codes that map to a specific exception code; others fall back to API_RESULT_EXCEPTION
        @Transient
        private val resultExcetionCodeMap = object : HashMap<Int, ExceptionCode>() {
            // Keys here need not appear in the message table, and each key is registered once.
            init {
                put(40001, ExceptionCode.API_CAFE_NOT_EXISTS)
                put(40000, ExceptionCode.MCAFE_FOLDER_DELREADY)
                put(44409, ExceptionCode.DUPLICATION_KEYWORD_ADD_ERROR)
                put(44410, ExceptionCode.MAX_KEYWORD_ADD_ERROR)
                put(44413, ExceptionCode.INVALID_KEYWORD_ADD_ERROR)
                put(60005, ExceptionCode.MCAFE_BBS_SHORTCOMMENT_NOT_EXISTS)
                put(60006, ExceptionCode.MCAFE_BBS_BULLETIN_READ_DELALREADY)
                // Besides this entry, a 60013 result gets its message text from the message table.
                put(60013, ExceptionCode.MCAFE_CREATE_CHAT_FAILED)
            }
        }
    }
}
