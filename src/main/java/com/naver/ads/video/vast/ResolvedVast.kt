/*
 * Holds the resolved ads, the response-level error URL templates and the version string, and
 * parcels them for passing between Android components. writeToParcel and CREATOR.createFromParcel
 * must use the same field order: ad count, ads, error list, then version.
 */
package com.naver.ads.video.vast

import android.os.Parcel
import android.os.Parcelable

data class ResolvedVast(
    val resolvedAds: List<ResolvedAd>,
    val errorUrlTemplates: List<String>,
    val version: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Ads are written as a count followed by each ad as a parcelable.
        dest.writeInt(resolvedAds.size)
        val ad = resolvedAds.iterator()
        while (ad.hasNext()) {
            // writeParcelable also records each ad's class name, which readParcelable needs to
            // find that implementation's CREATOR.
            dest.writeParcelable(ad.next(), flags)
        }
        dest.writeStringList(errorUrlTemplates)
        dest.writeString(version)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<ResolvedVast> {

            override fun newArray(size: Int): Array<ResolvedVast?> = arrayOfNulls(size)

            override fun createFromParcel(source: Parcel): ResolvedVast {
                val size = source.readInt()
                val resolvedAds = ArrayList<ResolvedAd?>(size)
                var i = 0
                while (i != size) {
                    // Uses this class's loader to look up each ad's implementation class from the
                    // recorded name.
                    resolvedAds.add(source.readParcelable<ResolvedAd>(ResolvedVast::class.java.classLoader))
                    i++
                }
                // The list is built with nullable elements because readParcelable returns a
                // nullable type, and the unchecked cast assumes that every entry is non-null.
                @Suppress("UNCHECKED_CAST")
                return ResolvedVast(
                    resolvedAds = resolvedAds as List<ResolvedAd>,
                    errorUrlTemplates = source.createStringArrayList() as List<String>,
                    version = source.readString()
                )
            }
        }
    }
}
