/*
 * Describes one omid verification vendor, made of a key, optional parameters and a script URL, and
 * converts it to and from JSON and Parcel. The script URL is parsed while the object is
 * constructed, so any path that builds an instance fails on a malformed URL. createFromJSONObject
 * turns that failure, and a missing required key, into a logged null. createFromParcel lets the
 * exception propagate.
 */
package com.naver.gfpsdk.internal

import android.os.Parcel
import android.os.Parcelable
import com.naver.ads.NasLogger
import java.net.MalformedURLException
import java.net.URL
import java.security.InvalidParameterException
import org.json.JSONObject
import unnamed.JsonObjectCreator

/**
 * Json representation of omid
 *
 * ```
 *     {
 *         "vendorKey": "vendorkey",
 *         "verificationParameters": "params",
 *         "url": "https://omid/verification.js"
 *     }
 * ```
 *
 * URL contains the path to your vendor-specific verification JavaScript
 */
data class OmidVendor(
    val vendorKey: String,
    val verificationParameters: String?,
    val mJavaScriptResourceUrl: String
) : Parcelable {
    /**
     * Parsed eagerly at construction. For example, a value such as "not a url" throws
     * InvalidParameterException before the object exists.
     */
    internal val javaScriptUrl =
        try {
            URL(mJavaScriptResourceUrl)
        } catch (e: MalformedURLException) {
            throw InvalidParameterException("Not ready to read omid verification script - ${e.message}")
        }

    override fun describeContents() = 0

    /**
     * The write order (key, parameters, URL) must match the read order in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(vendorKey)
        parcel.writeString(verificationParameters)
        parcel.writeString(mJavaScriptResourceUrl)
    }

    fun toJson(): JSONObject {
        val json = JSONObject()
        json.put(VENDOR_KEY, vendorKey)
        // A null value removes the key in org.json, so absent parameters are left out of the
        // output.
        json.put(VERIFICATION_PARAMETERS_KEY, verificationParameters)
        json.put(URL_KEY, mJavaScriptResourceUrl)
        return json
    }

    companion object : JsonObjectCreator<OmidVendor> {
        const val URL_KEY = "url"
        const val VENDOR_KEY = "vendorKey"
        const val VERIFICATION_PARAMETERS_KEY = "verificationParameters"

        @JvmField
        val CREATOR: Parcelable.Creator<OmidVendor> = OmidVendorCreator()

        @JvmStatic
        override fun createFromJSONObject(json: JSONObject?): OmidVendor? {
            if (json == null) {
                return null
            }

            // getString throws when "vendorKey" or "url" is missing, and the URL check can throw;
            // either way runCatching yields null. Only the parameters field, read with optString,
            // tolerates absence.
            return runCatching {
                OmidVendor(
                    json.getString(VENDOR_KEY),
                    json.optString(VERIFICATION_PARAMETERS_KEY),
                    json.getString(URL_KEY)
                )
            }.onFailure {
                NasLogger.d("OmidVendor", "Failed to create OmidVendor from JSONObject: $json")
            }.getOrNull()
        }
    }

    internal class OmidVendorCreator : Parcelable.Creator<OmidVendor> {
        override fun newArray(size: Int): Array<OmidVendor?> = arrayOfNulls(size)

        /**
         * The first and third strings must be non-null, and the URL is validated again by the
         * constructor.
         */
        override fun createFromParcel(parcel: Parcel): OmidVendor =
            OmidVendor(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!
            )
    }
}
