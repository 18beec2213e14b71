/*
 * Describes a resolved icon overlay that takes click URLs from Clickable, impression URLs from
 * ImpressionTrackable and HTML, iframe or static resources from VastResources. Its position values
 * are kept as strings, its size is nullable, and its duration and offset are non-null Longs.
 */
package com.naver.ads.video.vast

import com.naver.ads.video.vast.raw.StaticResource
import android.os.Parcelable

import unnamed.Clickable
import unnamed.ImpressionTrackable
import unnamed.VastResources

interface ResolvedIcon : Clickable, ImpressionTrackable, VastResources, Parcelable {

    val program: String?

    val width: Int?

    val height: Int?

    val xPosition: String?

    val yPosition: String?

    val duration: Long

    val offset: Long

    val apiFramework: String?

    override val htmlResources: List<String>

    override val iFrameResources: List<String>

    override val staticResources: List<StaticResource>

    override val clickThroughUrlTemplate: String?

    override val clickTrackingUrlTemplates: List<String>

    override val customClickUrlTemplates: List<String>

    override val impressionUrlTemplates: List<String>
}
