/*
 * Holds Android package names of share target apps, plus a source-retained marker annotation.
 */
package com.kakao.tv.player.common.constants

object PackageNameConstants {
    const val PACKAGE_KAKAO_TALK = "com.kakao.talk"
    const val PACKAGE_KAKAO_STORY = "com.kakao.story"
    const val PACKAGE_FACEBOOK = "com.facebook.katana"

    @Retention(AnnotationRetention.SOURCE)
    annotation class PackageName
}
