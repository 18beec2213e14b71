/*
 * Lists an ad creative's HTML, iframe and static resources for display.
 */
package unnamed

import com.naver.ads.video.vast.raw.StaticResource

interface VastResources {
    val htmlResources: List<String>

    val iFrameResources: List<String>

    val staticResources: List<StaticResource>
}
