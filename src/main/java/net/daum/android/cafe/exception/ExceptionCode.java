/*
 * Maps server and client failures to ExceptionCode constants, and from there to the
 * ErrorLayoutType to show. A constant either names its layout type or leaves it null, in which
 * case getErrorLayoutType falls back to INTERNAL_ERROR. The static helpers turn a caught exception
 * into a code: a DAOException carries its own, an IOException means a network error, and anything
 * else is an internal error. setLayoutDesc then fills in the chosen layout type's description from
 * an ExceptionType. Each constant also holds mutable member, cafe and board fields, and because
 * enum constants are single instances, every caller using that constant shares them.
 */
package net.daum.android.cafe.exception;

import net.daum.android.cafe.R;

import android.content.Context;
import android.text.SpannableStringBuilder;

import java.io.IOException;

import net.daum.android.cafe.MainApplication;
import net.daum.android.cafe.dao.base.DAOException;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.CafeInfo;
import net.daum.android.cafe.model.Member;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;

import unnamed.ApiErrorReporter;
import net.daum.android.cafe.util.RoleHelper;
import net.daum.android.cafe.util.DateUtil;
import unnamed.CafeTextUtils;

public enum ExceptionCode {
    MCAFE_NOT_AUTHORIZED(ErrorLayoutType.MCAFE_NOT_AUTHORIZED),
    MCAFE_NOT_AUTHENTICATED_BBS,
    MCAFE_NOT_AUTHENTICATED(ErrorLayoutType.NO_PERMISSION),
    MCAFE_NOT_AUTHENTICATED_FOR_GUEST(ErrorLayoutType.NO_PERMISSION_FOR_GUEST),
    MCAFE_BBS_PERMIT_NOREAD(ErrorLayoutType.NO_PERMISSION),
    MCAFE_NOT_AUTHENTICATED_ARTICLE(ErrorLayoutType.ARTICLE_NO_PERMISSION),
    MCAFE_NOT_AUTHENTICATED_NEW_ARTICLE,
    MCAFE_BBS_BULLETIN_WRITE_NOMOREREPLY,
    MCAFE_BBS_FEEDBACKCOMMENT_NOT_EXISTS,
    MCAFE_NOT_AUTHENTICATED_NEW_COMMENT,
    MCAFE_MEMBER_SHRTCMTREAD_NOTMEMBER_POPUP(ErrorLayoutType.ARTICLE_NO_PERMISSION),
    MCAFE_MEMBER_POPULAR_NOTMEMBER_POPUP(ErrorLayoutType.POPULAR_ARTICLE_NO_PERMISSION),
    MCAFE_BBS_BULLETIN_READ_DELALREADY(ErrorLayoutType.ARTICLE_NOT_EXIST),
    MCAFE_BBS_BULLETIN_DELETE_DELETEALREADY(ErrorLayoutType.ARTICLE_NOT_EXIST),
    MPERMIT_ERROR_DELETE_FAIL,
    MCAFE_BBS_SHORTCOMMENT_OVER1000,
    MCAFE_BBS_SHORTCOMMENT_HIDDEN_ERROR,

    MCAFE_ARTICLE_ADMIN_DEL_IM(ErrorLayoutType.ARTICLE_ADMIN_DEL_IM),
    MCAFE_BBS_BULLETIN_WRITE_TITLEERROR,
    MCAFE_BBS_SHORTCOMMENT_NOT_EXISTS(ErrorLayoutType.COMMENT_NOT_EXIST),
    MCAFE_NOT_EXISTS(ErrorLayoutType.CAFE_NOT_EXIST),
    API_CAFE_NOT_EXISTS(ErrorLayoutType.CAFE_NOT_EXIST),

    MCAFE_FOLDER_DELREADY(ErrorLayoutType.BOARD_NOT_VALID),
    MCAFE_BBS_WRONGPAGE,
    MCAFE_BBS_ADMIN_DEL_IM(ErrorLayoutType.ARTICLE_NO_PERMISSION),
    MCAFE_BBS_IMSI_R3(ErrorLayoutType.ARTICLE_NO_PERMISSION),
    MCAFE_BBS_IMSI_R1(ErrorLayoutType.ARTICLE_NO_PERMISSION),
    MCAFE_ARTICLE_IMSI_R1(ErrorLayoutType.ARTICLE_BLOCKED),

    MCAFE_CAFE_RESTRICT(ErrorLayoutType.MCAFE_CAFE_RESTRICT),
    MCAFE_CAFE_ADMIN_DEL(ErrorLayoutType.MCAFE_CAFE_RESTRICT),
    MCAFE_CAFE_PERMANENT_BLIND(ErrorLayoutType.MCAFE_CAFE_RESTRICT),
    MCAFE_CAFE_IMSI_R1,
    MCAFE_CAFE_IMSI_R3,
    MCAFE_BBS_RESTRICT(ErrorLayoutType.BOARD_BLOCKED),
    MPRIVATE(ErrorLayoutType.CAFE_NON_PUBLIC),
    MCAFE_MEMBER_EXIT_FORCE_FORCE(ErrorLayoutType.CAFE_BAN),
    MWRONG_REQUEST,
    MCAFE_UNSUPPORTED,
    MCAFE_DETECT_WRITE_ABUSE,
    MCAFE_INTERNAL_TOP_ERROR,
    MCAFE_INTERNAL_ERROR(ErrorLayoutType.INTERNAL_ERROR),
    MCAFE_INTERNAL_ERROR_TIMEOUT,
    MCAFE_MEMBER_GRADE_MEMBER_ROLECODEERROR,
    PERMIT_ERROR_DELETE_FAIL,
    MSPAMWORD_ARTICLE_AUTO_MOVE_OK,
    MCAFE_NOTICE_URGENCY(ErrorLayoutType.CAFE_INSPECT),
    MCAFE_NOTICE_URGENCY_TITLE(ErrorLayoutType.CAFE_INSPECT),
    MCAFE_NOTICE_UPGRADE(ErrorLayoutType.CAFE_INSPECT),
    MALBUM_NO_UPLOAD_IMAGE,
    MCAFE_MEMBER_JOIN_NORMAL_ALREADYJOIN,
    MCAFE_MEMBER_JOIN_NOT_NORMAL,

    MCAFE_REALNAMEFAIL,
    MREGISTER_WRONG_ANSWER,
    MREGISTER_WRONG_SEX_OR_BIRTHYEAR_OR_ADDRESS,
    MREGISTER_FORBIDDEN_DAYS,
    MCAFE_TODAY_JOIN_OVER,
    MCAFE_MEMBER_JOIN_NORMAL_SAMENICKEXIST,
    OZCAFE_NOT_AUTHENTICATED,
    EXCEPT_HAS_NO_WRITABLE_BOARD,
    MQA_ADMIN_1_CHOICE,
    MQA_LIMIT_3_CHOICE,
    MQA_NO_CHOOSE_PERMISSION,
    MQA_NO_SELF_CHOOSE,
    MQA_ALREADY_RECOMMEND,
    MCAFE_FAILDE_DAUMREGDT,
    MCAFE_CAFE_JOIN_CHECK,
    MCAFE_MEMBER_JOIN_NORMAL_4BNICKNAME,
    MCAFE_MEMBER_GRADE_MEMBER_ACCESS(ErrorLayoutType.CAFE_STOP),
    MSLEEP_CAFE_WRITE_RESTRICTION,
    MQA_NO_SELF_RECOMMEND,
    MCAFE_NOT_AUTHENTICATED_SIMPLEID,
    MESCROW_API_EXCEPTION,
    MESCROW_PARAM_EXCEPTION,
    MESCROW_DEL_EXCEPTION_002,
    MESCROW_DEL_EXCEPTION_003,
    MESCROW_DEL_EXCEPTION_004,
    MCAFE_FILEUPLOAD_FAIL,
    MCAFE_FILEUPLOAD_FAIL_SIZELIMIT,
    MCAFE_FILEUPLOAD_FAIL_WRONGTYPE,
    MCAFE_BBS_MWRITE_UPLOADIMAGE_COUNTLIMIT,
    MCAFE_INTERNAL_NETWORK_ERROR(ErrorLayoutType.BAD_NETWORK),
    MCAFE_MEMBER_MODIFY_NICK_NICKNAMEERROR,
    MCAFE_MEMBER_MODIFY_USE_SPECIALSPACE,
    MCAFE_EMAIL_INVITE_NICKNAMETAGERROR,
    CANNOT_EXECUTE_TASK,
    MCAFE_MEMBER_JOIN_WAIT_APPROVAL,
    MCAFE_INTERNAL_MAINTENANCE,
    MCAFE_YIELD_BBS_DELETE,
    MCAFE_BBS_BULLETIN_WRITE_TITLETAG,
    MCAFE_BBS_DELETE_WRITERONLY,
    MCAFE_BBS_SHORTCOMMENT_NOT_EXISTS2,
    MBLACKUSER,
    MCAFE_MEMBER_JOIN_NORMAL_NOTMEMBER,
    MCAFE_MEMBER_JOIN_NORMAL_NICKTAG,
    MCAFE_BBS_SEARCH_NICKNAMEERROR,
    MMEMO_NOMORE_MEMO,
    MMEMO_NOMORE_REPLY,
    MCAFE_MEMBER_MODIFY_USE_NOT_ALLOW_NICKNAME,
    MCAFE_MEMBER_JOIN_NORMAL_SAMENICKEXIST_IN_WITHDRAWAL,
    MSEARCH_FORBIDDEN_ADULT,
    MSEARCH_FORBIDDEN,
    API_NINCKNAME_LENGTH_OVER,
    API_NOT_JOIN_MEMBER,
    CAFE_LIST_NOT_EXISTS,
    KEYWORD_LOAD_ERROR(ErrorLayoutType.KEYWORD_LOAD_ERROR),
    KEYWORD_NOT_EXIST(ErrorLayoutType.KEYWORD_NOT_EXIST),
    KEYWORD_DEL_ERROR,
    KEYWORD_ADD_ERROR,
    INVALID_KEYWORD_ADD_ERROR,


    BOARD_LIST_NOT_EXISTS,
    DUPLICATION_KEYWORD_ADD_ERROR,
    MAX_KEYWORD_ADD_ERROR,
    INTEREST_FEED_LIST_NOT_EXIST(ErrorLayoutType.INTEREST_FEED_LIST_NOT_EXIST),
    INTEREST_FEED_LIST_LOAD_ERROR(ErrorLayoutType.INTEREST_FEED_LIST_LOAD_ERROR),
    HOTPLY_LIST_NOT_EXIST(ErrorLayoutType.HOTPLY_NOT_EXIST),
    HOTPLY_NOT_JOINED_ANY_CAFE(ErrorLayoutType.HOTPLY_NOT_JOINED_ANY_CAFE),
    MCAFE_SEARCH_DELAY_NOTICE,
    API_RESULT_EXCEPTION(ErrorLayoutType.API_RESULT_EXCEPTION),
    MCAFE_MEMBER_EXIT_SAMEDAY_JOINFAIL,
    MCAFE_MEMBER_EXIT_SELF_NOEXITFOUNDER,
    API_RESULT_CONTENT_TYPE_EXCEPTION(ErrorLayoutType.API_RESULT_CONTENT_TYPE_EXCEPTION),
    API_RESULT_JSON_PARSE_EXCEPTION(ErrorLayoutType.API_RESULT_JSON_PARSE_EXCEPTION),
    MGROUP_MSGBOX_BLOCKED_CAFE,
    MSGBOX_SEND_FAIL_BY_DAILY_TARGET_COUNT,
    MSGBOX_SEND_FAIL_BY_RECEIVER_CAFE_BLOCK,
    MSGBOX_SEND_FAIL_BY_SENDER_CAFE_BLOCK,
    MCAFE_LONG_TIME_NO_VISIT(ErrorLayoutType.MCAFE_LONG_TIME_NO_VISIT),
    MCAFE_BBS_PROVISIONAL,
    MCAFE_CREATE_CHAT_FAILED,

    MCAFE_BBS_SHORTCOMMENT_WRITE_LIMIT_EXCEEDED,

    MCAFE_BBS_SHORTCOMMENT_WRITE_CONTINUOUS_ATTEMPT_FAILED,

    // An article restricted, or provisionally restricted, by the service; the comments screen
    // (CommentsError) shows the restricted-board text for both.
    ARTICLE_RESTRICTED,
    ARTICLE_PROVISIONALLY_RESTRICTED;
    /**
     * Null for constants declared without a layout type; it is read only through
     * getErrorLayoutType(), so the INTERNAL_ERROR fallback always applies.
     */
    private final ErrorLayoutType errorLayoutType;
    /**
     * These live on the shared enum constant, so a value set by one caller is seen by every other
     * holder of the same code until it is overwritten.
     */
    private Member member;
    private CafeInfo cafeInfo;
    private Board board;

    ExceptionCode(ErrorLayoutType errorLayoutType) {
        this.errorLayoutType = errorLayoutType;
    }

    /**
     * Starts from MCAFE_INTERNAL_ERROR and replaces it only for a DAOException (its own code) or
     * an IOException (network error), so an IllegalStateException, for example, yields
     * MCAFE_INTERNAL_ERROR. Every call logs the exception to ApiErrorReporter, whichever branch is
     * taken.
     */
    public static ExceptionCode getExceptionCode(Exception exception) {
        ExceptionCode exceptionCode = MCAFE_INTERNAL_ERROR;

        if (exception instanceof DAOException) {
            exceptionCode = ((DAOException) exception).getExceptionCode();
        } else if (exception instanceof IOException) {
            exceptionCode = MCAFE_INTERNAL_NETWORK_ERROR;
        }

        ApiErrorReporter.log(exception);
        return exceptionCode;
    }

    /**
     * Goes through getExceptionCode, so it also logs; an IOException, for example, gives
     * MCAFE_INTERNAL_NETWORK_ERROR and so BAD_NETWORK.
     */
    public static ErrorLayoutType getErrorLayoutType(Exception exception) {
        return getExceptionCode(exception).getErrorLayoutType();
    }

    public ErrorLayoutType getErrorLayoutType() {
        return errorLayoutType != null ? errorLayoutType : ErrorLayoutType.INTERNAL_ERROR;
    }

    /**
     * Used by constants declared without an argument, such as MWRONG_REQUEST, which therefore
     * resolves to INTERNAL_ERROR.
     */
    ExceptionCode() {
        this.errorLayoutType = null;
    }

    /**
     * The compiler picks this overload only when the argument's static type is not Exception or a
     * subclass of it; an Exception-typed argument binds to the overload above and skips the
     * content-type check. IOException and ApiResponseContentTypeException are answered here
     * without logging. Other Exceptions go through the logging getExceptionCode, and a
     * non-Exception Throwable such as an Error falls through to INTERNAL_ERROR unlogged.
     */
    public static ErrorLayoutType getErrorLayoutType(Throwable exception) {
        if (exception instanceof IOException) {
            return ErrorLayoutType.BAD_NETWORK;
        } else if (exception instanceof ApiResponseContentTypeException) {
            return ErrorLayoutType.API_RESULT_CONTENT_TYPE_EXCEPTION;
        } else if (exception instanceof Exception) {
            // The cast selects the Exception overload of getExceptionCode, which logs the
            // exception unwrapped.
            return getExceptionCode((Exception) exception).getErrorLayoutType();
        }

        return ErrorLayoutType.INTERNAL_ERROR;
    }

    /**
     * The response code is checked first and wins over the exception: 20019 and 402 give
     * MEMBER_NOT_JOIN_MEMBER, and 20020 and 200 give MEMBER_NOT_EXIST. Any other code defers to
     * the exception's own code.
     */
    public static ErrorLayoutType getErrorLayoutTypeForProfile(int responseCode, Exception exception) {
        switch (responseCode) {
            case 20019:
            case 402:
                return ErrorLayoutType.MEMBER_NOT_JOIN_MEMBER;
            case 20020:
            case 200:
                return ErrorLayoutType.MEMBER_NOT_EXIST;
        }

        // A null exception, an exception that is not a NestedCafeException, or a null code throws
        // inside this try and is swallowed, giving INTERNAL_ERROR; for example, code 500 with a
        // plain RuntimeException returns INTERNAL_ERROR.
        try {
            return ((NestedCafeException) exception).getExceptionCode().getErrorLayoutType();
        } catch (Exception e) {
        }
        return ErrorLayoutType.INTERNAL_ERROR;
    }

    /**
     * Same mapping as the Exception overload, except that the Throwable is wrapped as the cause of
     * a new Exception before it is logged.
     */
    public static ExceptionCode getExceptionCode(Throwable exception) {
        ExceptionCode exceptionCode = MCAFE_INTERNAL_ERROR;

        if (exception instanceof DAOException) {
            exceptionCode = ((DAOException) exception).getExceptionCode();
        } else if (exception instanceof IOException) {
            exceptionCode = MCAFE_INTERNAL_NETWORK_ERROR;
        }

        ApiErrorReporter.log(new Exception(exception));
        return exceptionCode;
    }

    /**
     * The four board-level restriction codes; only getErrorLayoutTypeForBoard uses them.
     */
    private boolean isBoardBlockedException() {
        return MCAFE_BBS_RESTRICT.equals(this) || MCAFE_BBS_ADMIN_DEL_IM.equals(this) || MCAFE_BBS_IMSI_R1.equals(this) || MCAFE_BBS_IMSI_R3.equals(this);
    }

    private boolean isNetworkError() {
        return MCAFE_INTERNAL_NETWORK_ERROR.equals(this);
    }

    public Board getBoard() {
        return board;
    }

    public CafeInfo getCafeInfo() {
        return cafeInfo;
    }

    /**
     * Ignores the constant's own layout type, and the code sets checked here are disjoint, so
     * their order does not change the result. For example, MCAFE_BBS_ADMIN_DEL_IM gives
     * BOARD_BLOCKED here rather than ARTICLE_NO_PERMISSION, and MCAFE_NOT_EXISTS gives
     * INTERNAL_ERROR rather than CAFE_NOT_EXIST.
     */
    public ErrorLayoutType getErrorLayoutTypeForBoard() {
        if (isBoardNotValidException()) {
            return ErrorLayoutType.BOARD_NOT_VALID;
        }
        if (isBoardBlockedException()) {
            return ErrorLayoutType.BOARD_BLOCKED;
        }
        if (isNetworkError()) {
            return ErrorLayoutType.BAD_NETWORK;
        }
        return ErrorLayoutType.INTERNAL_ERROR;
    }

    public Member getMember() {
        return member;
    }

    /**
     * Includes MCAFE_NOT_AUTHENTICATED_BBS, which has no layout type of its own, so board screens
     * still get BOARD_NOT_VALID for it.
     */
    public boolean isBoardNotValidException() {
        return MCAFE_NOT_AUTHENTICATED.equals(this)
                || MCAFE_NOT_AUTHENTICATED_FOR_GUEST.equals(this)
                || MCAFE_NOT_AUTHENTICATED_BBS.equals(this)
                || MCAFE_BBS_PERMIT_NOREAD.equals(this)
                || MCAFE_FOLDER_DELREADY.equals(this);
    }

    /**
     * True for exactly these six codes; MCAFE_BBS_RESTRICT, MCAFE_FOLDER_DELREADY and
     * MCAFE_BBS_PERMIT_NOREAD also feed the board checks above.
     */
    public boolean isHideTabbarException() {
        return MCAFE_CAFE_ADMIN_DEL.equals(this)
                || MCAFE_BBS_RESTRICT.equals(this)
                || MCAFE_FOLDER_DELREADY.equals(this)
                || MCAFE_BBS_PERMIT_NOREAD.equals(this)
                || MCAFE_ARTICLE_IMSI_R1.equals(this)
                || MCAFE_MEMBER_EXIT_FORCE_FORCE.equals(this);
    }

    public boolean isLongTimeNoVisit() {
        return MCAFE_LONG_TIME_NO_VISIT.equals(this);
    }

    public void setBoard(Board board) {
        this.board = board;
    }

    public void setCafeInfo(CafeInfo cafeInfo) {
        this.cafeInfo = cafeInfo;
    }

    /**
     * Writes the description onto the layout type this code resolves to, so codes without their
     * own type write onto INTERNAL_ERROR. Only three groups of codes build text; every other code,
     * and any branch that throws before appending, sets an empty description.
     */
    public void setLayoutDesc(ExceptionType exceptionType) {
        ErrorLayoutType errorLayoutType = getErrorLayoutType();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

        // The context is fetched outside the try, so a failure here is not swallowed.
        Context applicationContext = MainApplication.getInstance().getApplicationContext();

        try {
            if (API_RESULT_EXCEPTION.equals(this)) {
                // Changes the caller's ExceptionType: a result code of "402" replaces the server
                // message with the MCAFE_NOT_LOGIN string. A null code reads as "400" and so never
                // matches.
                if ("402".equals(exceptionType.getResultCode())) {
                    exceptionType.setResultMessage(applicationContext.getString(R.string.MCAFE_NOT_LOGIN));
                }
                spannableStringBuilder.append(exceptionType.getResultMessage());
            } else if (MCAFE_NOT_AUTHENTICATED.equals(this) || MCAFE_NOT_AUTHENTICATED_FOR_GUEST.equals(this)) {
                CafeInfo cafeInfo = exceptionType.getCafeInfo();
                Board board = exceptionType.getBoard();
                Member member = exceptionType.getMember();
                // Cafe, board and member come from the ExceptionType, not from this constant's own
                // fields.
                spannableStringBuilder.append(RoleHelper.getReadNoPermString(applicationContext, cafeInfo, board, member, R.string.MCAFE_NOT_AUTHENTICATED_ARTICLE));
            } else if (MCAFE_NOTICE_URGENCY.equals(this) || MCAFE_NOTICE_URGENCY_TITLE.equals(this) || MCAFE_NOTICE_UPGRADE.equals(this)) {
                // All three notice codes share the MCAFE_NOTICE_URGENCY template. The start time
                // uses the meridiem format and the end time the mobile format, both parsed from
                // the strings ExceptionType extracted from its description; if parsing or
                // formatting throws, the catch below leaves the description empty.
                String startDateString = DateUtil.convertToDateFormatForMeridiem(DateUtil.parseForArticle(exceptionType.getStartTime()));
                String endDateString = DateUtil.defaultMobileTime(DateUtil.parseForArticle(exceptionType.getEndTime()));
                CharSequence text = CafeTextUtils.getTemplateMessage(applicationContext, R.string.MCAFE_NOTICE_URGENCY, new String[]{startDateString, endDateString});
                spannableStringBuilder.append(text);
            }
        } catch (Exception e) {
        }
        // Runs even after a swallowed failure, so the layout type always receives a description,
        // possibly empty.
        errorLayoutType.setDesc(spannableStringBuilder);
    }

    public void setMember(Member member) {
        this.member = member;
    }

}
