/*
 * Maps a failed API result to a typed error that carries a numeric code and a string resource for
 * the message shown to the user. valueOf first handles legacy and network failures by their type.
 * It then switches on the server's code: codes that bring parameters or payloads build a fresh
 * instance, and the rest are matched by reflection against the singleton objects collected in
 * ERROR_OBJ_LIST, falling back to Unknown. message(context) turns the resource into text;
 * MessageParamError fills #{key} placeholders from its map, and Unknown prefers the server's own
 * message. Calling init early builds the reflective list off the main thread.
 */
package net.daum.android.cafe.v5.domain.model.error

import android.content.Context
import android.os.Looper
import legacy.LegacyCafeException
import kotlin.concurrent.thread
import net.daum.android.cafe.R
import net.daum.android.cafe.log.Logger
import unnamed.CafeTextUtils
import net.daum.android.cafe.v5.domain.base.CafeResult
import net.daum.android.cafe.v5.domain.model.OcafeProfileModel

/**
 * Each subtype pairs a server error code with a string resource id. Singletons carry no data, and
 * data classes compare by their fields. MessageParamError subclasses and Unknown are plain
 * classes, so two instances are equal only when they are the same object, and callers should match
 * them with is rather than ==.
 */
sealed class OcafeErrorCodeModel(val code: Int, val message: Int) {
    @Suppress("unused")
    companion object {
        /**
         * Lazy, so the reflective scan runs once, on first use by init or valueOf, and the result
         * is shared afterwards. sealedSubclasses lists only direct subclasses, and objectInstance
         * is null for classes, so the list holds just singleton objects such as NOT_LOGIN.
         * MessageParamError, the data classes and Unknown never appear in it.
         */
        private val ERROR_OBJ_LIST by lazy { OcafeErrorCodeModel::class.sealedSubclasses.mapNotNull { it.objectInstance } }

        /**
         * Starts a new thread and returns it at once; reading ERROR_OBJ_LIST there forces the
         * reflection to run off the main thread. Because lazy is synchronized by default, a
         * valueOf call that arrives while the scan is still running waits for it, and a later call
         * finds the list ready.
         */
        fun init() = thread {
            // Inside thread{} this always runs on the new worker thread, so the check passes; it
            // states that the reflective work must stay off the main looper's thread.
            require(Thread.currentThread() != Looper.getMainLooper().thread) {
                "sealedSubclasses 메소드에 대해 ANR이 발생하는 케이스가 있는데, 일단 멀티쓰레드로 동작하도록 처리하고 의도를 명시하기 위해 아래의 assert 추가함."
            }
            // A failure here throws on the worker thread, not in the caller of init, so it
            // surfaces through that thread's uncaught-exception handling.
            check(ERROR_OBJ_LIST.isNotEmpty()) { "ErrorList is empty" }
        }

        /**
         * The type checks come before the code switch, so a legacy or network failure maps to its
         * fixed object whatever its apiError holds. Example: code 20007 with an empty param map
         * gives USER_FAVORITE_TABLE_COUNT_LIMIT with maxCount 30; code 20001 is found in the list
         * as PROFILE_NOT_FOUND; a null code matches no object and becomes Unknown(0, message).
         */
        fun valueOf(error: CafeResult.FailureResult): OcafeErrorCodeModel = when {
            error is LegacyCafeException -> OLD_CAFE_ERROR
            error is CafeResult.NetworkError -> NETWORK_ERROR
            else -> {
                val code = error.apiError.code

                // The explicit branches run before the reflective lookup, and the codes they
                // handle belong to classes the lookup could never find. If two objects shared a
                // code, firstOrNull would return whichever one reflection listed first.
                when (code) {
                    // Unlike the other limit codes, an empty param map is passed through unchanged
                    // here, so any #{...} placeholder in this string renders as empty text.
                    10013 -> DAILY_TABLE_CREATION_LIMIT_REACHED(error.apiError.param())
                    // When the server sends no params, a default maxCount of 30 is used so the
                    // message still shows a number. A non-empty map is used as it is, even if it
                    // lacks maxCount.
                    10014 -> error.apiError.param()
                        .ifEmpty { mapOf("maxCount" to "30") }
                        .let(OcafeErrorCodeModel::TOTAL_TABLE_CREATION_LIMIT_REACHED)

                    20007 -> error.apiError.param()
                        .ifEmpty { mapOf("maxCount" to "30") }
                        .let(OcafeErrorCodeModel::USER_FAVORITE_TABLE_COUNT_LIMIT)

                    20009 -> error.apiError.param()
                        .ifEmpty { mapOf("maxCount" to "30") }
                        .let(OcafeErrorCodeModel::USER_BLOCK_PROFILE_COUNT_LIMIT)

                    // The profile is only present when the failure is an AdminDeletedUserError;
                    // otherwise the model carries null.
                    20020 -> CANNOT_ACTION_BY_ADMIN_DELETED_PROFILE((error as? AdminDeletedUserError)?.profile)
                    // The file and image limits default to 50 when no params arrive.
                    30019 -> error.apiError.param()
                        .ifEmpty { mapOf("maxCount" to "50") }
                        .let(OcafeErrorCodeModel::POST_EXCEEDED_FILE_MAX_COUNT)

                    30020 -> error.apiError.param()
                        .ifEmpty { mapOf("maxCount" to "50") }
                        .let(OcafeErrorCodeModel::POST_EXCEEDED_IMAGE_MAX_COUNT)

                    // Videos get a lower default maxCount of 5.
                    30021 -> error.apiError.param()
                        .ifEmpty { mapOf("maxCount" to "5") }
                        .let(OcafeErrorCodeModel::POST_EXCEEDED_VIDEO_MAX_COUNT)

                    // Falls back to an empty list when the failure does not carry black images, so
                    // the model's list is never null.
                    90002 -> CANNOT_USE_ILLEGALITY_FILMING((error as? BlackImageError)?.blackImages ?: emptyList())
                    // An empty redirectUrl is stored when the failure is not a BlackUserError.
                    // BLACKUSER.redirectUrl() then returns it only if CafeTextUtils.isUrlPattern
                    // accepts it.
                    90004 -> BLACKUSER((error as? BlackUserError)?.redirectUrl ?: "")
                    else -> ERROR_OBJ_LIST.firstOrNull { it.code == code } ?: Unknown(
                        code ?: 0,
                        error.apiError.message
                    )
                }
            }
        }
    }

    /**
     * Resolves the resource id against the given Context, so the text follows that context's
     * resources. Subclasses override this to post-process or replace the text.
     */
    open fun message(context: Context): String = context.getString(message)

    /**
     * Base for errors whose message string holds #{key} placeholders. These are filled from
     * messageParam every time message is called, and the map is kept as it was given.
     */
    @Suppress("ClassName")
    open class MessageParamError(code: Int, message: Int, val messageParam: Map<String, String>) :
        OcafeErrorCodeModel(code, message) {
        companion object {
            /**
             * Matches #{key}, where key is one or more spaces, letters, digits, underscores or
             * characters in the range from + to . (which covers + , - and .). The named group key
             * captures the text between the braces.
             */
            private val PATTERN = Regex("#\\{(?<key>[ a-zA-Z0-9_+-.,]+)\\}")
        }

        // Every placeholder is replaced, and a key missing from the map becomes an empty string
        // rather than staying in the text. Example: the raw text "up to #{maxCount} files" with
        // maxCount=30 gives "up to 30 files", while an empty map gives "up to  files". The raw
        // text, the map and the result are logged at info level on each call.
        private fun convertWithMessageParam(rawMessage: String, messageParam: Map<String, String>) =
            PATTERN.replace(rawMessage) {
                it.groups["key"]?.value?.let(messageParam::get) ?: ""
            }.also {
                Logger.i("Converted Message. Raw=>$rawMessage, Param=>$messageParam, Converted=>$it")
            }

        // Loads the raw template through the base class first and then substitutes, so the
        // resource must hold the placeholder form.
        override fun message(context: Context): String = convertWithMessageParam(
            rawMessage = super.message(context),
            messageParam = messageParam
        )
    }

    /**
     * valueOf never picks this one explicitly; it is returned only when an API code of -1 is
     * matched in ERROR_OBJ_LIST. It shares its string resource with Unknown.
     */
    @Suppress("ClassName")
    object UNCAUGHT_EXCEPTION : OcafeErrorCodeModel(-1, R.string.ocafe_error_code_0)

    /**
     * The negative codes here and in NETWORK_ERROR are returned by valueOf's type checks before
     * any API code is read.
     */
    @Suppress("ClassName")
    object OLD_CAFE_ERROR : OcafeErrorCodeModel(-10, R.string.ocafe_error_code_N_10)

    @Suppress("ClassName")
    object NETWORK_ERROR : OcafeErrorCodeModel(-11, R.string.ocafe_error_code_N_11)

    @Suppress("ClassName")
    object BAD_REQUEST : OcafeErrorCodeModel(1, R.string.ocafe_error_code_1)

    @Suppress("ClassName")
    object RESOURCE_NOT_FOUND : OcafeErrorCodeModel(2, R.string.ocafe_error_code_2)

    @Suppress("ClassName")
    object UNAUTHORIZED : OcafeErrorCodeModel(3, R.string.ocafe_error_code_3)

    @Suppress("ClassName")
    object FORBIDDEN : OcafeErrorCodeModel(4, R.string.ocafe_error_code_4)

    @Suppress("ClassName")
    object PROFILE_NOT_FOUND : OcafeErrorCodeModel(20001, R.string.ocafe_error_code_20001)

    @Suppress("ClassName")
    object PUBLIC_PROFILE_NOT_FOUND : OcafeErrorCodeModel(20002, R.string.ocafe_error_code_20002)

    @Suppress("ClassName")
    object USER_NOT_FOUND : OcafeErrorCodeModel(20000, R.string.ocafe_error_code_20000)

    @Suppress("ClassName")
    object NO_PERMISSION_TO_PROFILE : OcafeErrorCodeModel(20003, R.string.ocafe_error_code_20003)

    @Suppress("ClassName")
    object USER_STATUS_NOT_NORMAL : OcafeErrorCodeModel(20004, R.string.ocafe_error_code_20004)

    @Suppress("ClassName")
    object PROFILE_STATUS_NOT_NORMAL : OcafeErrorCodeModel(20005, R.string.ocafe_error_code_20005)

    @Suppress("ClassName")
    object USER_NOT_JOINED_CERTIFIED_TABLE : OcafeErrorCodeModel(20006, R.string.ocafe_error_code_20006)

    @Suppress("ClassName")
    class USER_FAVORITE_TABLE_COUNT_LIMIT(messageParam: Map<String, String>) :
        MessageParamError(20007, R.string.ocafe_error_code_20007, messageParam)

    @Suppress("ClassName")
    object PROFILE_CREATE_COUNT_LIMIT : OcafeErrorCodeModel(20008, R.string.ocafe_error_code_20008)

    @Suppress("ClassName")
    class USER_BLOCK_PROFILE_COUNT_LIMIT(messageParam: Map<String, String>) :
        MessageParamError(20009, R.string.ocafe_error_code_20009, messageParam)

    @Suppress("ClassName")
    object PROFILE_NICKNAME_ALREADY_EXIST : OcafeErrorCodeModel(20010, R.string.ocafe_error_code_20010)

    @Suppress("ClassName")
    object PROFILE_NICKNAME_EXCEED_CHARACTER_COUNT : OcafeErrorCodeModel(20011, R.string.ocafe_error_code_20011)

    @Suppress("ClassName")
    object PROFILE_INTRODUCTION_EXCEED_CHARACTER_COUNT : OcafeErrorCodeModel(20012, R.string.ocafe_error_code_20012)

    @Suppress("ClassName")
    object PROFILE_NICKNAME_HAS_INAPPROPRIATE_TEXT : OcafeErrorCodeModel(20013, R.string.ocafe_error_code_20013)

    @Suppress("ClassName")
    object USER_ALREADY_JOINED_TO_TABLE : OcafeErrorCodeModel(20014, R.string.ocafe_error_code_20014)

    @Suppress("ClassName")
    object FORBIDDEN_PROFILE_NICKNAME : OcafeErrorCodeModel(20015, R.string.ocafe_error_code_20015)

    @Suppress("ClassName")
    object FORBIDDEN_PROFILE_INTRODUCTION : OcafeErrorCodeModel(20016, R.string.ocafe_error_code_20016)

    @Suppress("ClassName")
    object ALREADY_JOINED_USER : OcafeErrorCodeModel(20017, R.string.ocafe_error_code_20017)

    @Suppress("ClassName")
    object WITHDRAWAL_USER : OcafeErrorCodeModel(20018, R.string.ocafe_error_code_20018)

    @Suppress("ClassName")
    data class CANNOT_ACTION_BY_ADMIN_DELETED_PROFILE(val profile: OcafeProfileModel?) :
        OcafeErrorCodeModel(20020, R.string.ocafe_error_code_20020)

    @Suppress("ClassName")
    object TABLE_NOT_FOUND : OcafeErrorCodeModel(10000, R.string.ocafe_error_code_10000)

    @Suppress("ClassName")
    object TABLE_CREATOR_PUBLIC_PROFILE_NOT_FOUND :
        OcafeErrorCodeModel(10001, R.string.ocafe_error_code_10001)

    @Suppress("ClassName")
    object TABLE_CREATOR_PROFILE_NOT_FOUND : OcafeErrorCodeModel(10002, R.string.ocafe_error_code_10002)

    @Suppress("ClassName")
    object SELECTED_TABLE_CREATOR_PROFILE_MISSING : OcafeErrorCodeModel(10003, R.string.ocafe_error_code_10003)

    @Suppress("ClassName")
    object TABLE_UNCERTIFIED_USER : OcafeErrorCodeModel(10004, R.string.ocafe_error_code_10004)

    @Suppress("ClassName")
    object INVALID_TABLE_PROPERTY : OcafeErrorCodeModel(10005, R.string.ocafe_error_code_10005)

    @Suppress("ClassName")
    object FORBIDDEN_TABLE_NAME : OcafeErrorCodeModel(10006, R.string.ocafe_error_code_10006)

    @Suppress("ClassName")
    object FORBIDDEN_TABLE_DESC : OcafeErrorCodeModel(10007, R.string.ocafe_error_code_10007)

    @Suppress("ClassName")
    object TABLE_NAME_ALREADY_IN_USE : OcafeErrorCodeModel(10008, R.string.ocafe_error_code_10008)

    @Suppress("ClassName")
    object IS_NOT_CERTIFIED_TABLE_TYPE : OcafeErrorCodeModel(10009, R.string.ocafe_error_code_10009)

    @Suppress("ClassName")
    object NO_LOGIN_USER_ACCESS_CERTIFIED_TABLE : OcafeErrorCodeModel(10010, R.string.ocafe_error_code_10010)

    @Suppress("ClassName")
    object TEMPORARY_RESTRICTED_TABLE_ACCESS : OcafeErrorCodeModel(10011, R.string.ocafe_error_code_10011)

    @Suppress("ClassName")
    object ADMIN_DELETED_TABLE_ACCESS : OcafeErrorCodeModel(10012, R.string.ocafe_error_code_10012)

    @Suppress("ClassName")
    class DAILY_TABLE_CREATION_LIMIT_REACHED(messageParam: Map<String, String>) : MessageParamError(
        10013,
        R.string.ocafe_error_code_10013,
        messageParam
    )

    @Suppress("ClassName")
    class TOTAL_TABLE_CREATION_LIMIT_REACHED(messageParam: Map<String, String>) :
        MessageParamError(10014, R.string.ocafe_error_code_10014, messageParam)

    @Suppress("ClassName")
    object FORBIDDEN_JOIN_TABLE_BY_TYPE : OcafeErrorCodeModel(10015, R.string.ocafe_error_code_10015)

    @Suppress("ClassName")
    object FORBIDDEN_JOIN_TABLE_TO_USER : OcafeErrorCodeModel(10016, R.string.ocafe_error_code_10016)

    @Suppress("ClassName")
    object TEMPORARY_RESTRICTED_TABLE_ITEM_ACCESS : OcafeErrorCodeModel(10017, R.string.ocafe_error_code_10017)

    @Suppress("ClassName")
    object ADMIN_DELETED_TABLE_ITEM_ACCESS : OcafeErrorCodeModel(10018, R.string.ocafe_error_code_10018)

    @Suppress("ClassName")
    object DELETED_TABLE_ITEM_ACCESS : OcafeErrorCodeModel(10019, R.string.ocafe_error_code_10019)

    @Suppress("ClassName")
    object INVALID_TABLE_DESC : OcafeErrorCodeModel(10020, R.string.ocafe_error_code_10020)

    @Suppress("ClassName")
    object INVALID_TABLE_PROFILE_IMAGE : OcafeErrorCodeModel(10021, R.string.ocafe_error_code_10021)

    @Suppress("ClassName")
    object CANNOT_REGISTER_CERTIFIED_TO_RECOMMEND_TABLE :
        OcafeErrorCodeModel(10022, R.string.ocafe_error_code_10022)

    @Suppress("ClassName")
    object CANNOT_REGISTER_RECOMMEND_TABLE_MORE : OcafeErrorCodeModel(10023, R.string.ocafe_error_code_10023)

    @Suppress("ClassName")
    object ALREADY_REGISTERED_RECOMMEND_TABLE : OcafeErrorCodeModel(10024, R.string.ocafe_error_code_10024)

    @Suppress("ClassName")
    object REQUIRE_MIN_THREE_POPULAR_POSTS : OcafeErrorCodeModel(10025, R.string.ocafe_error_code_10025)

    @Suppress("ClassName")
    object RESTRICTED_OR_CLOSED_TABLE : OcafeErrorCodeModel(10026, R.string.ocafe_error_code_10026)

    @Suppress("ClassName")
    object TABLE_SEARCH_NOT_FOUND : OcafeErrorCodeModel(10027, R.string.ocafe_error_code_10027)

    @Suppress("ClassName")
    object POST_NOT_FOUND : OcafeErrorCodeModel(30000, R.string.ocafe_error_code_30000)

    @Suppress("ClassName")
    object ALREADY_RECOMMENDED_POST : OcafeErrorCodeModel(30001, R.string.ocafe_error_code_30001)

    @Suppress("ClassName")
    object NOT_RECOMMENDED_POST : OcafeErrorCodeModel(30002, R.string.ocafe_error_code_30002)

    @Suppress("ClassName")
    object NO_PERMISSION_TO_MODIFY_POST : OcafeErrorCodeModel(30003, R.string.ocafe_error_code_30003)

    @Suppress("ClassName")
    object NO_PERMISSION_TO_DELETE_POST : OcafeErrorCodeModel(30004, R.string.ocafe_error_code_30004)

    @Suppress("ClassName")
    object DELETED_POST_ACCESS : OcafeErrorCodeModel(30005, R.string.ocafe_error_code_30005)

    @Suppress("ClassName")
    object TEMPORAL_RESTRICTED_POST_ACCESS : OcafeErrorCodeModel(30006, R.string.ocafe_error_code_30006)

    /**
     * 관리자에 의해 삭제 된 게시물에 접근하면 해당 에러를 리턴합니다.
     */
    @Suppress("ClassName")
    object ADMIN_DELETED_POST_ACCESS : OcafeErrorCodeModel(30007, R.string.ocafe_error_code_30007)

    @Suppress("ClassName")
    object ALREADY_DELETED_POST : OcafeErrorCodeModel(30008, R.string.ocafe_error_code_30008)

    @Suppress("ClassName")
    object NOT_ADMIN_DELETED_POST : OcafeErrorCodeModel(30009, R.string.ocafe_error_code_30009)

    @Suppress("ClassName")
    object INVALID_POST_DATABASE_ID : OcafeErrorCodeModel(30010, R.string.ocafe_error_code_30010)

    /**
     * No objects exist for codes 30011 to 30013, so a server response with any of those codes
     * becomes Unknown.
     */
    @Suppress("ClassName")
    object CANNOT_ADD_SHOTS : OcafeErrorCodeModel(30014, R.string.ocafe_error_code_30014)

    @Suppress("ClassName")
    object DUPLICATED_SHOTS : OcafeErrorCodeModel(30015, R.string.ocafe_error_code_30015)

    @Suppress("ClassName")
    object NOT_ALLOW_SHOT_TEXT : OcafeErrorCodeModel(30016, R.string.ocafe_error_code_30016)

    @Suppress("ClassName")
    object OVER_SHOT_TEXT_LENGTH_LIMIT : OcafeErrorCodeModel(30017, R.string.ocafe_error_code_30017)

    @Suppress("ClassName")
    object FORBIDDEN_SHOT_WORD : OcafeErrorCodeModel(30018, R.string.ocafe_error_code_30018)

    @Suppress("ClassName")
    class POST_EXCEEDED_FILE_MAX_COUNT(messageParam: Map<String, String>) : MessageParamError(
        30019,
        R.string.ocafe_error_code_30019,
        messageParam
    )

    @Suppress("ClassName")
    class POST_EXCEEDED_IMAGE_MAX_COUNT(messageParam: Map<String, String>) : MessageParamError(
        30020,
        R.string.ocafe_error_code_30020,
        messageParam
    )

    @Suppress("ClassName")
    class POST_EXCEEDED_VIDEO_MAX_COUNT(messageParam: Map<String, String>) : MessageParamError(
        30021,
        R.string.ocafe_error_code_30021,
        messageParam
    )

    @Suppress("ClassName")
    object POST_EXCEEDED_CONTENT_SIZE_LIMIT : OcafeErrorCodeModel(30022, R.string.ocafe_error_code_30022)

    @Suppress("ClassName")
    object COMMENT_NOT_FOUND : OcafeErrorCodeModel(40000, R.string.ocafe_error_code_40000)

    @Suppress("ClassName")
    object COMMENT_CLOSED_POST : OcafeErrorCodeModel(40001, R.string.ocafe_error_code_40001)

    @Suppress("ClassName")
    object REPLY_ON_DELETED_COMMENT : OcafeErrorCodeModel(40002, R.string.ocafe_error_code_40002)

    @Suppress("ClassName")
    object NO_PERMISSION_TO_DELETE_COMMENT : OcafeErrorCodeModel(40003, R.string.ocafe_error_code_40003)

    @Suppress("ClassName")
    object ALREADY_DELETED_COMMENT : OcafeErrorCodeModel(40004, R.string.ocafe_error_code_40004)

    @Suppress("ClassName")
    object NO_PERMISSION_TO_MODIFY_COMMENT : OcafeErrorCodeModel(40005, R.string.ocafe_error_code_40005)

    @Suppress("ClassName")
    object ALREADY_RECOMMENDED_COMMENT : OcafeErrorCodeModel(40006, R.string.ocafe_error_code_40006)

    @Suppress("ClassName")
    object COMMENT_NOT_RECOMMENDED : OcafeErrorCodeModel(40007, R.string.ocafe_error_code_40007)

    /**
     * No object exists for code 40008, so that code also falls back to Unknown.
     */
    @Suppress("ClassName")
    object BOTH_IMAGE_AND_EMOTICON_EXIST : OcafeErrorCodeModel(40009, R.string.ocafe_error_code_40009)

    /**
     * A plain object with a fixed message, unlike POST_EXCEEDED_IMAGE_MAX_COUNT, so no count is
     * substituted into its text.
     */
    @Suppress("ClassName")
    object EXCEEDED_IMAGE_MAX_COUNT : OcafeErrorCodeModel(40010, R.string.ocafe_error_code_40010)

    @Suppress("ClassName")
    object RESTRICTED_COMMENT_MODIFY_EXCEPTION : OcafeErrorCodeModel(40011, R.string.ocafe_error_code_40011)

    @Suppress("ClassName")
    object RESTRICTED_COMMENT_DELETE_EXCEPTION : OcafeErrorCodeModel(40012, R.string.ocafe_error_code_40012)

    @Suppress("ClassName")
    object HAS_NOT_EMOTICON : OcafeErrorCodeModel(40013, R.string.ocafe_error_code_40013)

    @Suppress("ClassName")
    object NOT_ADMIN_DELETED_COMMENT_EXCEPTION : OcafeErrorCodeModel(40014, R.string.ocafe_error_code_40014)

    @Suppress("ClassName")
    object INVALID_COMMENT_DATABASE_ID : OcafeErrorCodeModel(40015, R.string.ocafe_error_code_40015)

    @Suppress("ClassName")
    object FORBIDDEN_KEYWORD_SEARCH : OcafeErrorCodeModel(50000, R.string.ocafe_error_code_50000)

    @Suppress("ClassName")
    object ADULT_KEYWORD_SEARCH : OcafeErrorCodeModel(50001, R.string.ocafe_error_code_50001)

    @Suppress("ClassName")
    object MOVIE_INFO_EXTRACT_NOT_COMPLETE : OcafeErrorCodeModel(90001, R.string.ocafe_error_code_90001)

    /**
     * As a data class, equality and hashCode compare the image lists element by element; the list
     * may be empty.
     */
    @Suppress("ClassName")
    data class CANNOT_USE_ILLEGALITY_FILMING(val blackImages: List<BlackImageModel>) :
        OcafeErrorCodeModel(90002, R.string.ocafe_error_code_90002)

    @Suppress("ClassName")
    object NOT_LOGIN : OcafeErrorCodeModel(90003, R.string.ocafe_error_code_90003)

    /**
     * redirectUrl is private and takes part in equals, so two BLACKUSER values with different raw
     * URLs are unequal even when both resolve to null.
     */
    @Suppress("ClassName")
    data class BLACKUSER(private val redirectUrl: String) :
        OcafeErrorCodeModel(90004, R.string.ocafe_error_code_90004) {
        // Returns the stored text only if CafeTextUtils.isUrlPattern accepts it and null
        // otherwise, so callers must handle null instead of using the raw value.
        fun redirectUrl(): String? {
            return redirectUrl.takeIf(CafeTextUtils::isUrlPattern)
        }
    }

    @Suppress("ClassName")
    object ALREADY_TREATED : OcafeErrorCodeModel(90005, R.string.ocafe_error_code_90005)

    @Suppress("ClassName")
    object NOT_NAMECHECKED_USER : OcafeErrorCodeModel(90006, R.string.ocafe_error_code_90006)

    @Suppress("ClassName")
    object EXCEEDED_SPAM_REPORT_MAX_COUNT : OcafeErrorCodeModel(90007, R.string.ocafe_error_code_90007)

    /**
     * Holds any code the lookup did not match, or 0 when the API code was null, together with the
     * server's message for that failure.
     */
    @Suppress("ClassName")
    class Unknown(code: Int, val serverMessage: String?) : OcafeErrorCodeModel(code, R.string.ocafe_error_code_0) {
        /**
         * A null, empty or whitespace-only server message falls back to the generic
         * ocafe_error_code_0 text; otherwise the server text is shown exactly as sent.
         */
        override fun message(context: Context) = if (serverMessage.isNullOrBlank()) super.message(context) else serverMessage
    }

    /**
     * A plain singleton, so valueOf returns it only when the API code is 90000 and the lookup
     * finds it. It is distinct from Unknown, which covers codes that have no object at all.
     */
    @Suppress("ClassName")
    object UNDEFINED : OcafeErrorCodeModel(90000, R.string.ocafe_error_code_90000)
}
