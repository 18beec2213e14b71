package com.naver.gfpsdk.internal.mediation.nda

import android.content.Context
import android.view.View
import unnamed.ExpandableAdEventData

/**
 * 확장 광고 이벤트 리스너
 */
interface ExpandableAdListener {

    /**
     * 광고 이벤트 발생
     *
     * @param event 확장 광고 이벤트 데이터
     */
    fun onExpandableAdEvent(event: ExpandableAdEventData)

    /**
     * 광고 이벤트를 트래킹하기 위한 메서드
     *
     * @param context 컨텍스트
     * @param event 이벤트
     */
    fun trackEvent(context: Context, event: String)

    /**
     * 광고 리소스를 바인딩하기 위한 메서드
     *
     * @param view 뷰
     * @param resource 리소스
     */
    fun bindResource(view: View, resource: AdInfoProvider)
}
