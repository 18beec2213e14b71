/*
 * Holds one VAST category, made of a required authority attribute and optional element text, built
 * either from an XmlPullParser or from a Parcel. writeToParcel writes authority and then
 * categoryCode, and CategoryCreator reads them back in that same order.
 */
package com.naver.ads.internal.video

import android.os.Parcel
import android.os.Parcelable
import com.naver.ads.video.vast.raw.Category
import org.xmlpull.v1.XmlPullParser
import unnamed.XmlParserCreator
import unnamed.Validate

@ConsistentCopyVisibility
internal data class CategoryImpl(
    override val authority: String,
    override val categoryCode: String?
) : Category {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This order must match createFromParcel, which reads authority first.
        dest.writeString(authority)
        dest.writeString(categoryCode)
    }

    companion object : XmlParserCreator<CategoryImpl> {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryImpl> = CategoryCreator()

        private const val AUTHORITY_ATTRIBUTE = "authority"

        @JvmStatic
        override fun createFromXmlPullParser(xpp: XmlPullParser): CategoryImpl {
            val authority: String? = xpp.getStringAttributeValue(AUTHORITY_ATTRIBUTE)
            val categoryCode: String? = xpp.getContent()

            // Throws with this message when the authority attribute is absent; a category with no
            // text content is still accepted and gets a null code.
            return CategoryImpl(
                authority = Validate.checkNotNull(authority, "authority is required element."),
                categoryCode = categoryCode
            )
        }
    }

    class CategoryCreator internal constructor() : Parcelable.Creator<CategoryImpl> {
        override fun createFromParcel(source: Parcel): CategoryImpl {
            // The writer always writes a non-null authority, so this assertion fails only on a
            // parcel that was not written by writeToParcel.
            val authority = source.readString()!!
            val categoryCode = source.readString()

            return CategoryImpl(
                authority = authority,
                categoryCode = categoryCode
            )
        }

        override fun newArray(size: Int): Array<CategoryImpl?> = arrayOfNulls(size)
    }
}
