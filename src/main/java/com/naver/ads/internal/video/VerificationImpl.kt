/*
 * Represents a VAST Verification element and builds it from XML or a Parcel. The XML parser reads
 * the vendor attribute, then walks the children. It passes JavaScriptResource to ScriptResource
 * and keeps only the Tracking entry whose event is verificationNotExecuted, as a URL. It keeps the
 * VerificationParameters text as it stands. Parceling writes the vendor, a presence flag with the
 * optional script, then the two strings, and the creator reads them back in that same order.
 */
package com.naver.ads.internal.video

import android.os.Parcel
import android.os.Parcelable
import com.naver.ads.video.vast.raw.Verification
import org.xmlpull.v1.XmlPullParser
import unnamed.XmlParserCreator

/**
 * Verification element: `vendor` attribute with JavaScriptResource, TrackingEvents
 * and VerificationParameters children.
 */
internal data class VerificationImpl(
    override val vendor: String?,
    override val javaScriptResource: ScriptResource?,
    override val verificationNotExecutedUrl: String?,
    override val verificationParameters: String?,
) : Verification {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(vendor)
        // A 0 or 1 flag goes before the optional script so the reader knows whether a
        // ScriptResource follows; without it, the next string would be read as script data.
        javaScriptResource.let { script ->
            writeInt(if (script == null) 0 else 1)
            script?.writeToParcel(parcel, flags)
        }
        writeString(verificationNotExecutedUrl)
        writeString(verificationParameters)
    }

    internal class VerificationCreator : Parcelable.Creator<VerificationImpl> {
        override fun createFromParcel(parcel: Parcel) = VerificationImpl(
            parcel.readString(),
            parcel.readInt().let { hasValue ->
                when (hasValue) {
                    0 -> null
                    else -> ScriptResource.CREATOR.createFromParcel(parcel)
                }
            },
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<VerificationImpl?> = arrayOfNulls(size)
    }

    companion object : XmlParserCreator<VerificationImpl> {
        private const val VENDOR_ATTR = "vendor"

        private const val JAVASCRIPT_RESOURCE_TAG = "JavaScriptResource"
        private const val TRACKING_EVENTS_TAG = "TrackingEvents"
        private const val TRACKING_TAG = "Tracking"
        private const val VERIFICATION_PARAMETERS_TAG = "VerificationParameters"

        private const val EVENT_ATTR = "event"
        private const val VERIFICATION_NOT_EXECUTED = "verificationNotExecuted"

        @JvmField
        val CREATOR = VerificationCreator()

        @JvmStatic
        override fun createFromXmlPullParser(xpp: XmlPullParser): VerificationImpl {
            val vendor = xpp.getStringAttributeValue(VENDOR_ATTR)
            // Each field stays null when its child element is absent.
            var javaScriptResource: ScriptResource? = null
            var verificationNotExecutedUrl: String? = null
            var verificationParameters: String? = null
            xpp.parseElements(
                JAVASCRIPT_RESOURCE_TAG to {
                    javaScriptResource = ScriptResource.parse(xpp)
                },
                TRACKING_EVENTS_TAG to {
                    xpp.parseElements(
                TRACKING_TAG to {
                            val event = xpp.getStringAttributeValue(EVENT_ATTR)
                            // The event name is matched without regard to case; if several
                            // matching Tracking entries appear, the last one wins.
                            if (VERIFICATION_NOT_EXECUTED.equals(event, ignoreCase = true)) {
                                verificationNotExecutedUrl = xpp.getContent()
                            } else {
                                // Other tracking events are skipped so the parser moves past each
                                // whole element.
                                xpp.skip()
                            }
                        }
                    )
                },
                VERIFICATION_PARAMETERS_TAG to { verificationParameters = xpp.getContent() },
            )
            return VerificationImpl(
                vendor,
                javaScriptResource,
                verificationNotExecutedUrl,
                verificationParameters
            )
        }
    }
}
