package com.naver.ads.video

import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Base class representing the request source for the video ad SDK.
 * Inherits from Parcelable class.
 */
@Keep
public sealed class VideoAdsRequestSource : Parcelable
