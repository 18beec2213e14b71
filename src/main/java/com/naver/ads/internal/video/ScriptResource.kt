/*
 * Holds a VAST JavaScript resource: its apiFramework, an optional browserOptional flag, and a URI
 * taken from the element content. It can be built from an XML pull parser through
 * XmlParserFactory, or written to and restored from a Parcel.
 */
package com.naver.ads.internal.video

import android.os.Parcel
import android.os.Parcelable
import com.naver.ads.video.vast.raw.JavaScriptResource
import org.xmlpull.v1.XmlPullParser
import unnamed.XmlParserCreator

internal data class ScriptResource(
    override val apiFramework: String,
    override val browserOptional: Boolean?,
    override val uri: String?
) : JavaScriptResource, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(apiFramework)
        // A nullable Boolean is written as a presence flag followed by the value, if any: null
        // writes 0, true writes 1 then 1, and false writes 1 then 0.
        if (browserOptional == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (browserOptional == true) 1 else 0)
        }
        dest.writeString(uri)
    }

    override fun toString(): String {
        return "JavaScriptResourceImpl(apiFramework=$apiFramework, browserOptional=$browserOptional, uri=$uri)"
    }

    companion object CREATOR : Parcelable.Creator<ScriptResource> {
        const val API_FRAMEWORK_ATTR = "apiFramework"
        const val BROWSER_OPTIONAL_ATTR = "browserOptional"

        override fun createFromParcel(parcel: Parcel): ScriptResource {
            return ScriptResource(
                apiFramework = parcel.readString()!!,
                browserOptional = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                uri = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ScriptResource?> {
            return arrayOfNulls(size)
        }

        @JvmStatic
        fun parse(parser: XmlPullParser): ScriptResource {
            // A new factory is created on each call; parsing reads the two attributes and then the
            // element content.
            val factory = XmlParserFactory()
            return factory.createFromXmlPullParser(parser)
        }
    }

    class XmlParserFactory : XmlParserCreator<ScriptResource> {
        override fun createFromXmlPullParser(xpp: XmlPullParser): ScriptResource {
            // apiFramework is non-null in this type, so its lookup is given a fallback default,
            // while browserOptional and uri may remain null.
            return ScriptResource(
                apiFramework = xpp.getStringAttributeValue(API_FRAMEWORK_ATTR, ""),
                browserOptional = xpp.getBooleanAttributeValue(BROWSER_OPTIONAL_ATTR),
                uri = xpp.getContent()
            )
        }
    }
}
