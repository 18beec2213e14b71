/*
 * Models a ready-and-play response. The link, meta URL, uuid, pit, pct and tid fields become this
 * class's own properties. Every other constructor argument is passed straight to KatzPlay, which
 * holds the playback data.
 */
package com.kakao.tv.common.model.katz

import androidx.annotation.Keep
import com.google.gson.JsonElement
import com.kakao.tv.common.model.VideoLocation
import com.kakao.tv.common.model.qoe.Qoe

/**
 * resumeOffsetSec is the only parameter without a default, so every caller must pass it. The
 * arguments reach KatzPlay in a different order from this list: qoe moves to just after pvt.
 */
@Keep
internal class KatzReadyNPlay(
    val linkId: String = "",
    val metaUrl: String = "",
    val uuid: String = "",
    val pit: KatzPit? = null,
    val pct: KatzPct? = null,
    val tid: String = "",
    qoe: Qoe? = null,
    abrVideoLocationList: List<KatzAbrVideoLocation>? = null,
    videoLocation: VideoLocation? = null,
    vmapReq: JsonElement? = null,
    pvt: KatzPvt? = null,
    seekUrl: String? = null,
    skipOnErrorOfAdApi: Boolean = false,
    skipOnErrorOfAdContents: Boolean = false,
    resumeOffsetSec: Long,
    actionReq: KatzActionRequest? = null,
    intro: String? = null,
    licenseUrl: String? = null,
    certUrl: String? = null,
    purchase: PurchaseData? = null
) : KatzPlay(
    abrVideoLocationList,
    videoLocation,
    vmapReq,
    pvt,
    qoe,
    seekUrl,
    skipOnErrorOfAdApi,
    skipOnErrorOfAdContents,
    resumeOffsetSec,
    actionReq,
    intro,
    licenseUrl,
    certUrl,
    purchase
)
