/*
 * Holds the three viewability tracking lists of a VAST ViewableImpression, built from XML by the
 * companion's creator and moved across Parcels. writeToParcel and
 * ViewableImpressionCreator.createFromParcel handle the lists in the same order (viewable,
 * notViewable, viewUndetermined), and that order must stay matched.
 */
package com.naver.ads.internal.video

import android.os.Parcel
import android.os.Parcelable
import com.naver.ads.video.vast.raw.ViewableImpression
import org.xmlpull.v1.XmlPullParser
import unnamed.XmlParserCreator

internal data class ViewableImpressionImpl(
    override val viewable: MutableList<String>,
    override val notViewable: MutableList<String>,
    override val viewUndetermined: MutableList<String>
) : ViewableImpression {

    /**
     * Zero because only string lists are written, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(viewable)
        dest.writeStringList(notViewable)
        dest.writeStringList(viewUndetermined)
    }

    class ViewableImpressionCreator : Parcelable.Creator<ViewableImpressionImpl> {
        override fun newArray(size: Int): Array<ViewableImpressionImpl?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(source: Parcel): ViewableImpressionImpl {
            return ViewableImpressionImpl(
                source.createStringArrayList()!!,
                source.createStringArrayList()!!,
                source.createStringArrayList()!!
            )
        }
    }

    companion object : XmlParserCreator<ViewableImpressionImpl> {
        const val VIEWABLE_TAG = "Viewable"
        const val NOT_VIEWABLE_TAG = "NotViewable"
        const val VIEW_UNDETERMINED_TAG = "ViewUndetermined"

        @JvmField
        val CREATOR: Parcelable.Creator<ViewableImpressionImpl> = ViewableImpressionCreator()

        @JvmStatic
        override fun createFromXmlPullParser(parse: XmlPullParser): ViewableImpressionImpl {
            val viewable = mutableListOf<String>()
            val notViewable = mutableListOf<String>()
            val viewUndetermined = mutableListOf<String>()
            // Each matching child adds its text to its list, so two Viewable children give two
            // entries. Children with null content are dropped.
            parse.parseElements(
                VIEWABLE_TAG to {
                    viewable.addIfNotNull(parse.getContent())
                },
                NOT_VIEWABLE_TAG to {
                    notViewable.addIfNotNull(parse.getContent())
                },
                VIEW_UNDETERMINED_TAG to {
                    viewUndetermined.addIfNotNull(parse.getContent())
                }
            )
            return ViewableImpressionImpl(viewable, notViewable, viewUndetermined)
        }
    }
}
