/*
 * Base for popup ads, each reporting whether it is a Transition or an Exit ad.
 */
package com.kakao.adfit.ads.popup

abstract class AdFitPopupAd {

    abstract val type: Type

    enum class Type {

        Transition,

        Exit
    }
}
