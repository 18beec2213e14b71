package com.naver.gfpsdk.internal.mediation.nda

import android.content.Context
import androidx.annotation.UiThread
import com.naver.gfpsdk.GfpError
import com.naver.gfpsdk.internal.NativeData
import unnamed.ClickHandler
import unnamed.CollectionUtils
import unnamed.ExpandableAdEventData
import unnamed.ExpandableAdEventListener
import unnamed.LinkOpener
import com.naver.gfpsdk.internal.mediation.nda.NdaEvent.AdEventListener

interface AdRenderer<TRenderingOptions> where TRenderingOptions : ClickTargetProvider {

    /**
     * 광고를 렌더링합니다.
     *
     * @param context             렌더링 시 사용할 컨텍스트
     * @param renderingOptions    렌더링 관련 정보를 담고 있는 객체
     * @param callback            렌더링 이벤트를 전달받는 [RenderCallback]
     */
    fun render(
        context: Context,
        renderingOptions: TRenderingOptions,
        callback: RenderCallback
    )

    /**
     * 렌더러가 부착될 때 호출됩니다. 필요한 경우 서브클래스에서 사용될 수 있습니다.
     */
    fun onAttached() {
        // No default implementation needed, subclasses can use onAttached as necessary.
    }

    /**
     * 광고 클릭을 처리하는 [ClickHandler]를 반환합니다.
     */
    val clickHandler: ClickHandler?

    /**
     * 사용자가 광고를 클릭할 때 호출됩니다.
     */
    fun onAdClicked()

    /**
     * 광고의 음소거 상태가 변경되었을 때 호출됩니다.
     */
    fun onAdMuted()

    /**
     * 광고와 관련한 오류가 발생했을 때 호출됩니다.
     *
     * @param error 발생한 오류 정보
     */
    fun onAdError(error: GfpError)

    /**
     * 상호작용을 중지합니다.
     */
    fun stop()

    /**
     * 다음을 준비하기 위해 모든 광고 요소를 재설정합니다.
     */
    fun recycle()

    /**
     * 작업이 완료되어 전체 재설정합니다.
     */
    fun release()

    interface LinkClickHandler {

        /**
         * 링크 클릭이 [clickHandler]에서 처리된 후 호출됩니다.
         */
        @UiThread
        fun onLinkClickHandled(
            context: Context,
            link: NativeData.Link,
            metaData: Map<String, Any>
        )

        @UiThread
        fun openLink(link: NativeData.Link) {
            LinkOpener.open(link.trackersRef)
        }

        @UiThread
        fun onClickLink(
            context: Context,
            link: NativeData.Link,
            metaData: Map<String, Any> = emptyMap(),
        ) {
            // A "#" click URL means there is no landing page; only the link's trackers are opened.
            if (link.curlRef == LINK_PLACEHOLDER) {
                openLink(link)
                return
            }

            // Blank URLs are dropped; onLinkClickHandled runs only if some URL remains and the
            // handler reports that it handled the click.
            val uris =
                CollectionUtils.toNotBlankStringList(link.curlRef, link.furlRef)
            if (uris.isNotEmpty() && clickHandler.handleClick(
                    context,
                    link.ebpRef,
                    *uris.toTypedArray()
                )
            ) {
                onLinkClickHandled(context, link, metaData)
            }
        }

        val clickHandler: ClickHandler

        companion object {
            const val LINK_PLACEHOLDER = "#"
        }
    }

    /**
     * 렌더링 중 발생한 이벤트를 전달받는 콜백.
     */
    interface RenderCallback : AdLifecycle, AdEventListener, ExpandableAdEventListener {
        override fun onExpandableAdEvent(event: ExpandableAdEventData)
    }
}
