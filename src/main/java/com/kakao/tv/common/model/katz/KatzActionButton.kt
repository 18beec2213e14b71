/*
 * Holds button text, a landing URI and a click-tracking string, all optional.
 */
package com.kakao.tv.common.model.katz

import androidx.annotation.Keep

@Keep
internal class KatzActionButton(
    val buttonText: String? = null,
    val landingUri: String? = null,
    val clickTracking: String? = null,
)
