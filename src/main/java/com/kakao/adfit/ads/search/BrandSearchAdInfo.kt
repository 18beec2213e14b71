/*
 * A read-only description of a brand search ad's content for apps. BrandSearchAdBinder fills it
 * with BrandSearchAdInfoImpl from the converted ad data, and the nested Image and Button types
 * describe the profile icon and the call-to-action entries.
 */
package com.kakao.adfit.ads.search

import androidx.annotation.Keep

@Keep
abstract class BrandSearchAdInfo {

    abstract val title: String

    abstract val body: String

    abstract val profileIcon: Image?

    abstract val profileName: String

    abstract val callToActions: List<Button>?

    abstract val plusFriendId: String?

    abstract val talkChannelId: String?

    abstract val reviewId: String?

    @Keep
    abstract class Image {

        abstract val url: String

        abstract val width: Int

        abstract val height: Int

    }

    @Keep
    abstract class Button {

        abstract val text: String

        abstract val type: String

    }
}
