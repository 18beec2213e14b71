/*
 * Serializable model of one popular-list entry, which may hold nested entries in list. Its helpers
 * derive display text, a read-state key and article metadata from the entry's fields.
 */
package net.daum.android.cafe.model.popular

import android.text.Html
import java.io.Serializable
import java.util.Locale
import net.daum.android.cafe.model.article.ArticleMeta
import net.daum.android.cafe.model.history.ReadUnreadCheckable
import com.google.gson.annotations.SerializedName
import unnamed.CafeTextUtils

data class PopularContent(
    @JvmField val title: String,
    var rnum: Int = 1,
    val grpid: String? = null,
    val grpcode: String? = null,
    val fldid: String? = null,
    val dataid: String? = null,
    val imgurl: String? = null,
    val grpname: String? = null,
    val thumbYN: String? = null,
    val link: String? = null,
    val bgcolor: String? = null,
    val icon: Icon? = null,
    val contents: String? = null,
    val id: String? = null,
    var list: List<PopularContent>? = null,
    val type: String? = null,
    /** The table's name, for a table (open cafe) post, which has no cafe name. */
    val tableName: String? = null,
) : Serializable {

    enum class Icon(
        val displayText: String,
    ) {
        /**
         * SerializedName ties each constant to its exact JSON string for Gson.
         */
        @SerializedName("HOT") HOT("HOT"), @SerializedName("AD") AD("AD"), @SerializedName("NEW") NEW("NEW");
    }

    /**
     * Null group, folder or data ids become empty strings before the read-state key is built.
     */
    val readUnreadCheckable: ReadUnreadCheckable
        get() = ReadUnreadCheckable.createCafeParam(
            grpid.orEmpty(),
            fldid.orEmpty(),
            dataid.orEmpty(),
        )

    /**
     * The title may contain HTML; fromHtml strips the markup and decodes entities into plain text.
     */
    fun getTitle(): String {
        return if (title.isNotEmpty()) {
            return Html.fromHtml(title).toString()
        } else {
            ""
        }
    }

    /**
     * Zero-pads to at least two digits: rnum 7 gives "07", while 123 stays "123".
     */
    val twoDigitRnum: String
        get() = "%02d".format(Locale.KOREA, rnum)

    /**
     * Requires thumbYN to be exactly "Y" and imgurl to be non-empty.
     */
    fun hasThumb() = thumbYN == "Y" && CafeTextUtils.isNotEmpty(imgurl)
}

/**
 * The category supplies the last two ArticleMeta arguments, its type and its id.
 */
fun PopularContent.toArticleMeta(category: PopularCategory): ArticleMeta =
    ArticleMeta(grpcode, fldid, dataid, category.type, category.id)
