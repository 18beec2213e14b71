/*
 * Holds an action button's label, the link it opens and a tracking link, each of which may be
 * null.
 */
package com.kakao.tv.player.view.models

class ActionButtonData(
    val buttonText: String?,
    val buttonClickThroughUrl: String?,
    val buttonClickTrackingUrl: String?
)
