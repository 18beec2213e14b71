/*
 * Declares an empty CompanionAd type with no state.
 */
package com.kakao.tv.ad.model

class CompanionAd {
}
