/*
 * Holds one read-article history record and makes it Parcelable so it can be passed between
 * Android components. writeToParcel and ParcelCreator.createFromParcel must handle the fields in
 * the same order and with the same types. The companion's CREATOR exposes that creator to the
 * framework. fromArticleItem builds a record from an Article for the user who is logged in.
 */
package net.daum.android.cafe.db.history

import android.os.Parcel
import android.os.Parcelable
import net.daum.android.cafe.login.LoginFacade
import net.daum.android.cafe.model.Article
import java.util.Date

data class ArticleHistoryItem(
    val id: Long = 0,

    val userId: String = "",

    val readDate: Date = Date(),

    val grpcode: String,

    val fldid: String,

    val dataid: Int,

    val cafeName: String,

    val boardName: String,

    val title: String,

    val thumbnail: String,

    val regDttm: Long,

    val boardType: String
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The write order here is the parcel layout, so any field that is added or moved must be
     * mirrored in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(userId)
        // Parcel has no Date primitive, so the date goes through Java serialization and is cast
        // back to Date on read.
        out.writeSerializable(readDate)
        out.writeString(grpcode)
        out.writeString(fldid)
        out.writeInt(dataid)
        out.writeString(cafeName)
        out.writeString(boardName)
        out.writeString(title)
        out.writeString(thumbnail)
        out.writeLong(regDttm)
        out.writeString(boardType)
    }

    class ParcelCreator : Parcelable.Creator<ArticleHistoryItem> {
        /**
         * readString returns a nullable value, and each !! asserts that a non-null string was
         * written in that slot.
         */
        override fun createFromParcel(parcel: Parcel): ArticleHistoryItem = ArticleHistoryItem(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readSerializable() as Date,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<ArticleHistoryItem?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField makes CREATOR a real static field, which is the name the Parcelable framework
         * looks for.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ArticleHistoryItem> = ParcelCreator()

        /**
         * id stays 0 and readDate is the time of the call. A missing cafe or board gives an empty
         * name.
         */
        fun fromArticleItem(article: Article, boardType: String): ArticleHistoryItem = ArticleHistoryItem(
            userId = LoginFacade.getUserId(),
            grpcode = article.grpcode,
            fldid = article.fldid,
            dataid = article.dataid,
            cafeName = article.cafeInfo?.name ?: "",
            boardName = article.board?.name ?: "",
            title = article.plainTextOfName,
            thumbnail = article.imgurl,
            regDttm = article.regDateTime,
            boardType = boardType
        )
    }
}
