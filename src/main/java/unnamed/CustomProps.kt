/*
 * Holds optional string properties and flattens the non-null ones into a map keyed by fixed names.
 * toMap walks the fields in declaration order through putIfNotNull, so an absent value leaves no
 * key rather than a null entry. The nested builder fills one private instance through chained
 * setters and produces maps through toMap, so it can reach only the mutable fields.
 */
package unnamed

/**
 * Every field defaults to null, so CustomProps() maps to an empty map. Only var fields can change
 * after construction, and the builder sets nine of them.
 */
data class CustomProps(
    var grpCode: String? = null,
    val grpId: String? = null,
    var fldId: String? = null,
    var dataId: String? = null,
    var scheduleId: String? = null,
    val category: String? = null,
    val title: String? = null,
    var popularRank: String? = null,
    var popularViewType: String? = null,
    val ref: String? = null,
    val ordnum: String? = null,
    val comment: String? = null,
    val commentId: String? = null,
    val area: String? = null,
    val tosomeplaceInfo: String? = null,
    var senderId: String? = null,
    var receiverId: String? = null,
    var adProvider: String? = null,
){

    companion object {
        /**
         * Keys written by toMap mix naming styles: popularRank becomes popular_rank, while
         * commentId stays commentId. Readers must match each key exactly.
         */
        const val GRPCODE = "grpcode"
        const val GRPID = "grpid"
        const val FLDID = "fldid"
        const val DATAID = "dataid"
        const val SCHEDULEID = "scheduleid"
        const val CATEGORY = "category"
        const val TITLE = "title"
        const val POPULAR_RANK = "popular_rank"
        const val POPULAR_VIEW_TYPE = "popular_view_type"
        const val REF = "ref"
        const val ORDNUM = "ordnum"
        const val COMMENT = "comment"
        const val COMMENT_ID = "commentId"
        const val AREA = "area"
        const val TOSOMEPLACE_INFO = "tosomeplace_info"
        const val SENDER_ID = "senderId"
        const val RECEIVER_ID = "receiverId"
        const val AD_PROVIDER = "ad_provider"
        const val DISPLAY_MODE = "display_mode"

        /**
         * Null이 아닌 경우에만 Map에 put한다.
         *
         * @param map Map
         * @param key Key
         * @param value Value
         */
        private fun putIfNotNull(map: MutableMap<String, String>, key: String, value: String?) {
            // Only null is skipped: an empty string is still stored under its key.
            value?.let {
                map[key] = it
            }
        }
    }

    /**
     * mutableMapOf keeps insertion order, so keys come out in field order. With grpCode "A", title
     * "B" and every other field null, the result is {grpcode=A, title=B}.
     */
    fun toMap(): Map<String, String> {
        val map = mutableMapOf<String, String>()

        // 그룹 코드
        putIfNotNull(
            map,
            GRPCODE,
            grpCode
        )

        // 그룹 ID
        putIfNotNull(
            map,
            GRPID,
            grpId
        )

        // 폴더 ID
        putIfNotNull(
            map,
            FLDID,
            fldId
        )

        // 아이템 ID
        putIfNotNull(
            map,
            DATAID,
            dataId
        )

        // Schedule ID
        putIfNotNull(
            map,
            SCHEDULEID,
            scheduleId
        )

        // 카테고리
        putIfNotNull(
            map,
            CATEGORY,
            category
        )

        // 타이틀
        putIfNotNull(
            map,
            TITLE,
            title
        )

        // 베스트순 랭크
        putIfNotNull(
            map,
            POPULAR_RANK,
            popularRank
        )

        // 베스트순 View Type
        putIfNotNull(
            map,
            POPULAR_VIEW_TYPE,
            popularViewType
        )

        // ref
        putIfNotNull(
            map,
            REF,
            ref
        )

        // ordnum
        putIfNotNull(
            map,
            ORDNUM,
            ordnum
        )

        // Comment
        putIfNotNull(
            map,
            COMMENT,
            comment
        )

        // CommentID
        putIfNotNull(
            map,
            COMMENT_ID,
            commentId
        )

        // 권역
        putIfNotNull(
            map,
            AREA,
            area
        )

        // Tosomeplace Info
        putIfNotNull(
            map,
            TOSOMEPLACE_INFO,
            tosomeplaceInfo
        )

        // 보내는 사람의 ID
        putIfNotNull(
            map,
            SENDER_ID,
            senderId
        )

        // 받는 사람의 ID
        putIfNotNull(
            map,
            RECEIVER_ID,
            receiverId
        )

        // 광고 매체사
        putIfNotNull(
            map,
            AD_PROVIDER,
            adProvider
        )

        // Each call builds a fresh map, returned under the read-only Map type.
        return map
    }

    class CustomPropsBuilder{
        /**
         * One instance shared by every setter call on this builder.
         */
        private val customProps = CustomProps()

        /**
         * Each build snapshots the current values into a new map, so build can be called more than
         * once. Setters called afterwards do not change maps already returned.
         */
        fun build() = customProps.toMap()

        /**
         * Setters return the builder for chaining, and calling one twice keeps the last value.
         */
        fun grpCode(value: String) = this.apply { customProps.grpCode = value }

        fun fldId(value: String) = this.apply { customProps.fldId = value }

        fun dataId(value: String) = this.apply { customProps.dataId = value }

        fun scheduleId(value: String) = this.apply { customProps.scheduleId = value }

        fun popularRank(value: String) = this.apply { customProps.popularRank = value }

        fun popularViewType(value: String) = this.apply { customProps.popularViewType = value }

        fun senderId(value: String) = this.apply { customProps.senderId = value }

        fun receiverId(value: String) = this.apply { customProps.receiverId = value }

        fun adProvider(value: String) = this.apply { customProps.adProvider = value }
    }
}
