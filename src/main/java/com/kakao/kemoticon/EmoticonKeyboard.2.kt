package com.kakao.kemoticon

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/**
 * 레이아웃을 이 ViewGroup 기준으로 인플레이트
 */
fun ViewGroup.inflate(@LayoutRes layoutId: Int, attach: Boolean = false): View{
    // With attach false the returned view is the inflated root, not this ViewGroup.
    return LayoutInflater.from(context).inflate(layoutId,this,attach)
}
