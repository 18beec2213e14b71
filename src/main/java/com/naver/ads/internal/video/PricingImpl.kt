/*
 * Represents a Pricing element and builds it from XML or a Parcel. The XML path reads the model
 * and currency attributes, each defaulting to an empty string, then takes the element text as the
 * price. The parcel path writes and reads the three strings in one fixed order: model, currency,
 * price.
 */
package com.naver.ads.internal.video

import android.os.Parcel
import android.os.Parcelable
import com.naver.ads.video.vast.raw.Pricing
import org.xmlpull.v1.XmlPullParser
import unnamed.XmlParserCreator

/**
 * Pricing element: `model` and `currency` attributes, with the price as text content.
 */
internal data class PricingImpl(
    override val model: String,
    override val currency: String,
    override val price: String?,
) : Pricing {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(model)
        writeString(currency)
        writeString(price)
    }

    internal class PricingCreator : Parcelable.Creator<PricingImpl> {
        /**
         * Reads must follow the order used by writeToParcel; the first two are asserted non-null,
         * which matches the non-null constructor types that were written.
         */
        override fun createFromParcel(parcel: Parcel) = PricingImpl(
            parcel.readString()!!, // Not nullable
            parcel.readString()!!, // Not nullable
            parcel.readString(),
        )

        override fun newArray(size: Int): Array<PricingImpl?> = arrayOfNulls(size)
    }

    companion object : XmlParserCreator<PricingImpl> {
        private const val MODEL_ATTR = "model"
        private const val CURRENCY_ATTR = "currency"

        @JvmField
        val CREATOR = PricingCreator()

        @JvmStatic
        override fun createFromXmlPullParser(xpp: XmlPullParser) = PricingImpl(
            xpp.getStringAttributeValue(MODEL_ATTR, ""),
            xpp.getStringAttributeValue(CURRENCY_ATTR, ""),
            xpp.getContent()
        )
    }
}
